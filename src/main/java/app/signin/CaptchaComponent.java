package app.signin;

import commands.StepCommand;
import commands.StepEvent;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The answers of a contact step's requests, by kind: 0 the merge went through (the step ends with
 * its answer); 1 the merge failed (the step asks again for what the merge needs: the password once
 * the server asked for one, else the confirmation); 2 the code check answered (the step ends when
 * it is done with the answer); 3 the code check failed (logged).
 */
public final class CaptchaComponent implements Consumer<Object> {
    public final PhoneStep owner;
    public final int kind;

    public CaptchaComponent(PhoneStep owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        PhoneStep step = owner;
        switch (kind) {
            case 0 -> {
                step.selection = value;
                step.close();
            }
            case 1 -> {
                if (step.hasMergeRequest) {
                    step.postStep(new StepEvent(StepCommand.REQUEST_MERGE_PASSWORD, null));
                } else {
                    step.postStep(new StepEvent(StepCommand.REQUEST_CONFIRM_MERGE, step.phoneRef));
                }
            }
            case 2 -> {
                if (Boolean.TRUE.equals(step.onVerificationError(value))) {
                    step.selection = value;
                    step.close();
                }
            }
            default -> step.logger.warning("Error on code check", (Throwable) value);
        }
    }
}
