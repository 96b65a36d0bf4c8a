package fares

/**
 * A section row of a fare's details: its primary and secondary texts and optional parts; the
 * fare section (app.fare.FareSection) that the fares screen's row visitor
 * (app.dispatch7.CallbackDispatcher) fills as a row of its sectioned list.
 */
interface FareDetailsView : app.fare.FareSection, binding.SectionGroup
