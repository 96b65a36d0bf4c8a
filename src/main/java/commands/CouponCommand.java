package commands;

import presentation.Command;

/** A command to the coupon code screen: a CouponCommandType and its payload. */
public final class CouponCommand extends Command {

    public CouponCommand(CouponCommandType type, Object payload) {
        super(type, payload);
    }
}
