package app.domain;

/**
 * The kind of Brazilian tax document a Pix payer gives: CPF for a person, CNPJ for a company.
 */
public enum DocumentType {
    CPF,
    CNPJ
}
