package cardtext;

/**
 * What the add-card screen's logic says of one field: the first five and NATIONAL_NUMBER_INVALID
 * mark a field as wrong (the form shows the field's error), the others as right again (its error
 * is cleared).
 */
public enum CardFieldType {
    CARD_NUMBER_INVALID,
    EXPIRE_DATE_INVALID,
    CVV_INVALID,
    EMAIL_INVALID,
    POSTAL_CODE_INVALID,
    CARD_NUMBER_VALID,
    EXPIRE_DATE_VALID,
    CVV_VALID,
    POSTAL_CODE_VALID,
    NAME_VALID,
    EMAIL_VALID,
    DNI_VALID,
    CITY_VALID,
    STREET_ADDRESS_VALID,
    PAYER_NAME_VALID,
    NATIONAL_NUMBER_INVALID,
    NATIONAL_NUMBER_VALID
}
