// Stand-in for the app's backend server: the vendor's orders.
package backend;

import backend.BackendServer.Routes;

final class OrderEndpoints {

    static void register(Routes r, State s) {
    }
}
