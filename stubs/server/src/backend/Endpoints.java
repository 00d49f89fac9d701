// Stand-in for the app's backend server: its endpoints, one handler per path.
package backend;

import backend.BackendServer.Failure;
import backend.BackendServer.Routes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each handler gets (vendor, params, files) and gives the envelope's obj (null for none), or
 * throws a Failure with the msg. r.open(...) needs no login (vendor may be null);
 * r.vendor(...) is answered with 401 unless the request carries a live api_token.
 */
final class Endpoints {

    /** Address of the uploaded files, which the server serves back on GET. */
    static final String UPLOADS = "https://www.vendor-market.example/uploads/";

    static void register(Routes r, State s) {
        OnboardingEndpoints.register(r, s);
        GoodsEndpoints.register(r, s);
        OrderEndpoints.register(r, s);
        BusinessEndpoints.register(r, s);
        ShopEndpoints.register(r, s);

        // 发送短信验证码, type: 1 登录, 2 换绑手机, 3 支付密码
        r.open("/api/sendsms", (v, p, f) -> {
            String phone = need(p, "phone", "请输入手机号");
            String code = s.sendCode(phone, p.get("type"));
            // No SMS goes out: whoever runs the app reads the code here.
            System.out.println("[backend] 验证码 " + phone + " (type " + p.get("type") + "): " + code);
            return null;
        });

        // 验证码登录
        r.open("/vendor/login", (v, p, f) -> {
            String phone = need(p, "phone", "请输入手机号");
            if (!s.takeCode(phone, "1", p.get("code"))) {
                throw new Failure("验证码错误");
            }
            State.Vendor vendor = s.vendor(phone);
            if (vendor == null) {
                vendor = s.register(phone);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("api_token", s.login(vendor));
            obj.put("id", vendor.id);
            obj.put("phone", vendor.phone);
            obj.put("status", vendor.status);
            obj.put("type", vendor.type);
            return obj;
        });

        // 退出登录
        r.vendor("/vendor/logout", (v, p, f) -> {
            s.logout(p.get("api_token"));
            return null;
        });

        // 文件上传: obj is the address of the kept file
        r.vendor("/vendor/material/file", (v, p, f) -> {
            State.Upload file = f.get("file");
            if (file == null) {
                throw new Failure("请选择上传的文件");
            }
            return UPLOADS + s.keep(file);
        });
    }

    static String need(Map<String, String> params, String name, String msg) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Failure(msg);
        }
        return value.trim();
    }
}
