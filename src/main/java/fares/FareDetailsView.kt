package fares

/** A section row of a fare's details: its primary and secondary texts and optional parts. */
interface FareDetailsView
