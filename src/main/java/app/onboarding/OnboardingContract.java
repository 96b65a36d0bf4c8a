/*
 * Joins four host interfaces into a single type and adds no members of its own.
 */
package app.onboarding;

import app.flow.FlowHost;
import app.model.ScreenModelHost;
import app.transition.TransitionHost;

import flows.FlowProvider;

public interface OnboardingContract extends FlowProvider, ScreenModelHost, TransitionHost, FlowHost {}
