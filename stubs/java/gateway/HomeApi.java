package gateway;

class HomeApi {
    HomeApi() {
    }

    static void register() {
    }
}
