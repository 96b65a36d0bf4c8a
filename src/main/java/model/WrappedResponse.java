package model;

/** A backend answer that carries one message, its payload. */
public class WrappedResponse {
    public Object payload;
}
