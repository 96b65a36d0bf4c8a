// Stand-in for the configuration of an SDK's internal engine (see Engine); the code only hands it
// on.
package engine;

public class EngineConfig {
}
