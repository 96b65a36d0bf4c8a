package slots;

import time.TimeWindow;

/** Tells whether a pickup time falls inside one of the source's booking windows. */
public final class SlotValidator {
    public final SlotSource source;

    public SlotValidator(SlotSource source) {
        this.source = source;
    }

    public boolean accepts(Long time) {
        if (time == null) {
            return false;
        }
        for (Object slot : source.slots) {
            if (((TimeWindow) slot).contains(time)) {
                return true;
            }
        }
        return false;
    }
}
