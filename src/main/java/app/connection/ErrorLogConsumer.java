/*
 * An RxJava consumer that logs a Throwable at a level chosen by an integer kind. Callers pick the
 * level through the kind passed to the constructor, and the no-argument constructor uses kind 9
 * with the shared core logger. Each value reaching accept must be a Throwable, or the cast throws
 * ClassCastException.
 */
package app.connection;

import core.CoreLogs;

import app.core2.TagLogger;

import levels.LogLevel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final TagLogger log;
    /**
     * Fixed at construction, so one instance always logs at the same level.
     */
    public final int kind;

    public ErrorLogConsumer() {
        // Kind 9 falls to error level, so the default instance logs errors.
        this.kind = 9;
        TagLogger logger = CoreLogs.logger;
        this.log = logger;
    }

    public ErrorLogConsumer(TagLogger log, int kind) {
        this.kind = kind;
        this.log = log;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1, 3, 5, 19, 23 and 26 log warnings, 11, 21, 22 and 24 report at INFO, and 28 at
        // DEBUG; every other kind, including negative or unknown values, logs at error level.
        switch (this.kind) {
            case 0:
                this.log.error((Throwable) obj);
                break;
            case 1:
                this.log.warning((Throwable) obj);
                break;
            case 2:
                this.log.error((Throwable) obj);
                break;
            case 3:
                this.log.warning((Throwable) obj);
                break;
            case 4:
                this.log.error((Throwable) obj);
                break;
            case 5:
                this.log.warning((Throwable) obj);
                break;
            case 6:
                this.log.error((Throwable) obj);
                break;
            case 7:
                this.log.error((Throwable) obj);
                break;
            case 8:
                this.log.error((Throwable) obj);
                break;
            case 9:
                this.log.error((Throwable) obj);
                break;
            case 10:
                this.log.error((Throwable) obj);
                break;
            case 11:
                // INFO report with no message, only the throwable.
                this.log.report(LogLevel.INFO, (Throwable) obj, null);
                break;
            case 12:
                this.log.error((Throwable) obj);
                break;
            case 13:
                this.log.error((Throwable) obj);
                break;
            case 14:
                this.log.error((Throwable) obj);
                break;
            case 15:
                this.log.error((Throwable) obj);
                break;
            case 16:
                this.log.error((Throwable) obj);
                break;
            case 17:
                this.log.error((Throwable) obj);
                break;
            case 18:
                this.log.error((Throwable) obj);
                break;
            case 19:
                this.log.warning((Throwable) obj);
                break;
            case 20:
                this.log.error((Throwable) obj);
                break;
            case 21:
                this.log.report(LogLevel.INFO, (Throwable) obj, null);
                break;
            case 22:
                this.log.report(LogLevel.INFO, (Throwable) obj, null);
                break;
            case 23:
                this.log.warning((Throwable) obj);
                break;
            case 24:
                this.log.report(LogLevel.INFO, (Throwable) obj, null);
                break;
            case 25:
                this.log.error((Throwable) obj);
                break;
            case 26:
                this.log.warning((Throwable) obj);
                break;
            case 27:
                this.log.error((Throwable) obj);
                break;
            case 28:
                // DEBUG is used by kind 28 alone.
                this.log.report(LogLevel.DEBUG, (Throwable) obj, null);
                break;
            default:
                this.log.error((Throwable) obj);
                break;
        }
    }
}
