package gateway;

class SettingApi {
    SettingApi() {
    }

    static void register() {
    }
}
