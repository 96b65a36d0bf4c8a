package fares

/** A row of two buttons in the fares list. */
interface FareButtonsView
