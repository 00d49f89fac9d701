// Stand-in for the app's backend server: claiming a market and the shop authentication material (issue: onboarding).
package backend;

import backend.BackendServer.Routes;

final class OnboardingEndpoints {

    static void register(Routes r, State s) {
    }
}
