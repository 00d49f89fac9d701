// Stand-in for the app's backend server: the vendor's profile, messages and shop info.
package backend;

import static backend.Endpoints.need;

import backend.BackendServer.Failure;
import backend.BackendServer.Routes;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;


/**
 * The mine tab and the shop info screens. Each vendor's shop starts as a copy of seed-shop.json's
 * "shop" (its messages included); the name, logo, open state and account phone are the vendor's
 * own fields (State.Vendor), the market is the one it claimed and the shop's photos are those of
 * its owner record (OnboardingEndpoints). Messages are listed newest first, ten a page.
 */
final class ShopEndpoints {

    private static final int PAGE_SIZE = 10;

    /** seed-shop.json: what /api/about shows, and the shop every vendor starts with. */
    static final class Data {
        Map<String, String> about;
        Shop shop;
    }

    /** A vendor's shop: its order phone, address (null: the market's), intro and notice, the business hours and the messages. */
    static final class Shop {
        String tel;
        String address;
        String specific;
        String intro;
        String notice;
        /** The proof sent with the last change of name or address. */
        String proof_reason;
        String proof_pic;
        String start;
        String end;
        int is_invoice;
        List<Message> messages = new ArrayList<>();
    }

    /** A message (MsgDataBean): read 0 unread, 1 read; type 5 new order, 13 refund, 14 a notice with its page. */
    static final class Message {
        int id;
        int type;
        String icon;
        String title;
        String datetime;
        String content;
        int read;
    }

    static void register(Routes r, State s) {
        Gson gson = new Gson();
        Data data = State.seed("seed-shop.json", Data.class);
        Map<Integer, Shop> shops = new HashMap<>();
        Function<State.Vendor, Shop> shop = v -> shops.computeIfAbsent(v.id, id -> gson.fromJson(gson.toJson(data.shop), Shop.class));
        r.peek("shop", shop::apply);
        // The company's logo: a plain green square, served as uploads are.
        s.uploads.put("company-logo.png", State.square(0x27A567));

        // 关于我们
        r.open("/api/about", (v, p, f) -> data.about);

        // 我的店铺首页: status 1 审核已通过 (an approved vendor), 0 not yet
        r.vendor("/vendor/index", (v, p, f) -> {
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("logo", v.logo);
            obj.put("name", v.vendor_name);
            obj.put("tel", v.phone);
            obj.put("status", v.status == 5 ? 1 : 0);
            obj.put("is_open", v.is_open);
            return obj;
        });

        // 开店 1 / 关店 2
        r.vendor("/vendor/open", (v, p, f) -> {
            String type = need(p, "type", "请选择营业状态");
            if (!type.equals("1") && !type.equals("2")) {
                throw new Failure("营业状态错误");
            }
            if (v.status != 5) {
                throw new Failure("店铺审核中，暂不能开店");
            }
            v.is_open = Integer.parseInt(type);
            return null;
        });

        // 消息通知
        r.vendor("/vendor/systeminforms", (v, p, f) -> {
            List<Message> all = shop.apply(v).messages;
            int maxPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int page = Math.max(1, number(p.get("page"), 1));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("data", all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE)));
            obj.put("current_page", page);
            obj.put("max_page", maxPage);
            return obj;
        });

        // 阅读消息
        r.vendor("/vendor/systeminform/read", (v, p, f) -> {
            int id = number(need(p, "id", "消息不存在"), 0);
            for (Message m : shop.apply(v).messages) {
                if (m.id == id) {
                    m.read = 1;
                    return null;
                }
            }
            throw new Failure("消息不存在");
        });

        // 修改手机号: the code sent to the new phone (sms type 2)
        r.vendor("/vendor/user/phone/update", (v, p, f) -> {
            String phone = need(p, "phone", "请输入手机号");
            if (!s.takeCode(phone, "2", p.get("code"))) {
                throw new Failure("验证码错误");
            }
            if (s.vendor(phone) != null && s.vendor(phone) != v) {
                throw new Failure("该手机号已被绑定");
            }
            v.phone = phone;
            return null;
        });

        // 店铺基本信息 (ShopInfoBean)
        r.vendor("/vendor/material/basic", (v, p, f) -> {
            Shop sh = shop.apply(v);
            OnboardingEndpoints.Market market = OnboardingEndpoints.market(v);
            OnboardingEndpoints.Person owner = OnboardingEndpoints.material(v).person;
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("logo", v.logo);
            obj.put("name", v.vendor_name);
            obj.put("tel", sh.tel);
            if (market != null) {
                obj.put("market_id", market.id);
                obj.put("market_name", market.name);
                obj.put("log", market.log);
                obj.put("lat", market.lat);
            }
            obj.put("address", sh.address != null || market == null ? sh.address : market.address);
            obj.put("specific", sh.specific);
            obj.put("intro", sh.intro);
            obj.put("notice", sh.notice);
            obj.put("head_pic", owner.head_pic);
            obj.put("other_pics", owner.other_pics);
            return obj;
        });

        r.vendor("/vendor/material/update/head", (v, p, f) -> {
            v.logo = OnboardingEndpoints.material(v).person.logo = need(p, "logo", "请上传店铺头像");
            return null;
        });

        r.vendor("/vendor/material/update/basic", (v, p, f) -> {
            Shop sh = shop.apply(v);
            v.vendor_name = OnboardingEndpoints.material(v).person.vendor_name = need(p, "name", "请输入门店名称");
            sh.address = need(p, "address", "请输入菜场地址");
            sh.specific = need(p, "specific", "请输入门店地址");
            sh.proof_reason = p.get("proof_reason");
            sh.proof_pic = p.get("proof_pic");
            return null;
        });

        // pics: a JSON array of addresses; type 1 门头照 (the last one is kept), 2 其他图片
        r.vendor("/vendor/material/update/pics", (v, p, f) -> {
            List<String> pics;
            try {
                pics = gson.fromJson(need(p, "pics", "请上传图片"), new TypeToken<List<String>>() { }.getType());
            } catch (JsonParseException e) {
                throw new Failure("图片格式错误");
            }
            OnboardingEndpoints.Person owner = OnboardingEndpoints.material(v).person;
            if ("1".equals(p.get("type")) && pics != null && !pics.isEmpty()) {
                owner.head_pic = pics.get(0);
            } else if ("2".equals(p.get("type")) && pics != null) {
                owner.other_pics = pics;
            } else {
                throw new Failure("图片类型错误");
            }
            return null;
        });

        r.vendor("/vendor/material/tel", (v, p, f) -> {
            shop.apply(v).tel = need(p, "tel", "请输入电话");
            return null;
        });

        r.vendor("/vendor/material/intro", (v, p, f) -> {
            shop.apply(v).intro = need(p, "intro", "请输入内容");
            return null;
        });

        r.vendor("/vendor/material/notice", (v, p, f) -> {
            shop.apply(v).notice = need(p, "notice", "请输入内容");
            return null;
        });

        // 营业信息 (BusinessHoursBean)
        r.vendor("/vendor/material/business/hours", (v, p, f) -> {
            Shop sh = shop.apply(v);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("start", sh.start);
            obj.put("end", sh.end);
            obj.put("is_invoice", sh.is_invoice);
            return obj;
        });

        // 营业时间, HH:mm
        r.vendor("/vendor/material/update/business", (v, p, f) -> {
            String start = need(p, "start", "请选择开始时间");
            String end = need(p, "end", "请选择结束时间");
            if (!start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d")) {
                throw new Failure("时间格式错误");
            }
            Shop sh = shop.apply(v);
            sh.start = start;
            sh.end = end;
            return null;
        });

        // 是否开发票: 1 开, 0 不开
        r.vendor("/vendor/material/business/invoice", (v, p, f) -> {
            shop.apply(v).is_invoice = "1".equals(need(p, "is_invoice", "请选择是否开发票")) ? 1 : 0;
            return null;
        });
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
