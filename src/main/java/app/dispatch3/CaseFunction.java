package app.dispatch3;

import commands.ThemeOptionItem;

import java.util.function.Function;

/**
 * One Function whose apply behaviour is picked by kind; target holds the object each kind reads
 * from, and its cast type depends on kind. Only the kinds that the callers in the build pass are
 * here (the appearance list's 0, chat.MessageCache's latest-time seed 10); the first commit's other
 * kinds come back with their callers.
 */
public final class CaseFunction implements Function {

    public final Object target;
    public final int kind;

    public CaseFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function andThen(Function function) {
        // Every kind takes the default andThen, so chaining never depends on the kind.
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                ThemeOptionItem payload = (ThemeOptionItem) object;
                ScreenFeature resultStore = (ScreenFeature) this.target;
                resultStore.getClass();
                String appName = null;
                // Each appearance mode maps to its own title; a mode outside the three known
                // positions throws instead of showing an empty label.
                switch (payload.mode.ordinal()) {
                    case 0:
                        appName = resultStore.resolveDelegate().systemModeTitle();
                        break;
                    case 1:
                        appName = resultStore.resolveDelegate().lightModeTitle();
                        break;
                    case 2:
                        appName = resultStore.resolveDelegate().darkModeTitle();
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown appearance mode: " + payload.mode);
                }
                return new ChoiceItem(payload.mode, appName, payload.selected);
            case 10:
                return (Long) this.target;
            default:
                throw new IllegalArgumentException("Unknown case kind " + this.kind);
        }
    }

    @Override
    public final Function compose(Function function) {
        // Same as andThen: composition ignores kind.
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}
