package app.remote;

/** The header of one section of a grouped list: the letter its entries start with. */
public final class SectionHeader {
    public final char letter;

    public SectionHeader(char letter) {
        this.letter = letter;
    }

    @Override
    public String toString() {
        return String.valueOf(letter);
    }
}
