package app.presentation.screens

/** A field of the documents form as its text input reports it: the row model of the field (FieldModel). */
typealias DocumentField = FieldModel
