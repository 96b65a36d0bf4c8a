// Stand-in for the configuration of the reCAPTCHA SDK's internal engine (reCAPTCHA is not served by
// the registry); the code only hands it on.
package engine;

public class EngineConfig {
}
