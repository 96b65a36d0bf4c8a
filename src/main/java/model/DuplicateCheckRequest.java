package model;

/** The profile values sent to check that no other account holds them already. */
public final class DuplicateCheckRequest {
    public String name;
    public String avatar;
}
