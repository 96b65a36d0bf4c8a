package app.protobuf;

/** An enum whose protobuf value is its own number rather than its ordinal. */
public interface NumberedEnum {
    int getNumber();
}
