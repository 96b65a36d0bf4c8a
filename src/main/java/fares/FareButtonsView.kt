package fares

/**
 * A row of two buttons in the fares list: a group's header, which the list's section visitor
 * (app.adapter.CallbackAdapter) fills as a section holder.
 */
interface FareButtonsView : section.SectionHolder
