package app.slots;

import app.base.Slot;

/**
 * The state of a wallet repository at one time: the state, limit and count of cash, bank, card and
 * wallet payments.
 */
public final class Snapshot {
    public final int version;
    public Slot cashState;
    public Slot bankState;
    public Slot cardState;
    public Slot walletState;
    public SizeValue cashLimit;
    public SizeValue bankLimit;
    public SizeValue cardLimit;
    public SizeValue walletLimit;
    public IntSlot cashCount;
    public IntSlot bankCount;
    public IntSlot cardCount;
    public IntSlot walletCount;

    public Snapshot(int version) {
        this.version = version;
    }
}
