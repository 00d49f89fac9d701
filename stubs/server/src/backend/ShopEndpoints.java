// Stand-in for the app's backend server: the vendor's profile, messages and shop info.
package backend;

import backend.BackendServer.Routes;

final class ShopEndpoints {

    static void register(Routes r, State s) {
    }
}
