// Stand-in for the app's backend server: business data, comments, wallet and accounts.
package backend;

import backend.BackendServer.Routes;

final class BusinessEndpoints {

    static void register(Routes r, State s) {
    }
}
