// Stand-in for the clock of an SDK's internal engine (see Engine); the code only hands it on.
package engine;

public interface EngineClock {
}
