// Stand-in for the app's backend server: the vendor's goods.
package backend;

import backend.BackendServer.Routes;

final class GoodsEndpoints {

    static void register(Routes r, State s) {
    }
}
