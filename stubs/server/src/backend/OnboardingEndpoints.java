// Stand-in for the app's backend server: claiming a market and the shop authentication material.
package backend;

import static backend.Endpoints.need;

import backend.BackendServer.Failure;
import backend.BackendServer.Routes;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * A new vendor (status 1) claims a market (status 2), then sends the three records of the shop
 * authentication: person (3), aptitude (4), health (5). Each record has a review status as the
 * app reads it: 0 under review (what a submission sets), 1 turned down or not sent yet, 2
 * approved. A vendor's material is made on first access: an approved vendor (status 5) gets
 * seed-onboarding.json's "material" (its records turned down if its phone is in "turned_down"),
 * a vendor part-way gets the records of the steps it has passed, under review.
 */
final class OnboardingEndpoints {

    /** seed-onboarding.json. */
    static final class Data {
        List<Area> areas;
        List<Market> markets;
        Material material;
        List<String> turned_down;
        /** Vendors part-way through onboarding, added to the server's vendors. */
        List<State.Vendor> vendors;
    }

    /** A province (level 1), city (2) or district (3), under its parent (0 for a province). */
    static final class Area {
        int id;
        int parent;
        int level;
        String name;
    }

    /** A market in a district; log and lat are its longitude and latitude. */
    static final class Market {
        int id;
        int district_id;
        String name;
        String address;
        String log;
        String lat;
    }

    /** A vendor's claimed market (0 none) and its three records. */
    static final class Material {
        int market_id;
        Person person = new Person();
        Aptitude aptitude = new Aptitude();
        Health health = new Health();
    }

    /** 店主身份 (the app's BusinessAuthBean2): name is the operator's, vendor_name the shop's. */
    static final class Person {
        List<String> id_pics = new ArrayList<>();
        String head_pic = "";
        String logo = "";
        String name = "";
        String id_no = "";
        String vendor_name = "";
        List<String> other_pics = new ArrayList<>();
        int status = 1;
    }

    /** 营业执照与许可证 (BusinessAuthBean1): data[0] the licence, data[1] the permit. */
    static final class Aptitude {
        List<Licence> data = new ArrayList<>(Arrays.asList(new Licence(), new Licence()));
        int status = 1;
    }

    static final class Licence {
        String pic = "";
        String number = "";
        String title = "";
        String legal_person = "";
        /** yyyy-M-d as the app writes it; 9999-12-31 long-term. */
        String end = "";
    }

    /** 卫生许可 (BusinessAuthBean3): the hygiene grade photo, the food business permit, the health certificate. */
    static final class Health {
        String health_pic = "";
        String manage_pic = "";
        String healthy_pic = "";
        int status = 1;
    }

    private static final Gson GSON = new Gson();
    private static Data data;
    private static final Map<Integer, Material> MATERIALS = new HashMap<>();

    static void register(Routes r, State s) {
        data = State.seed("seed-onboarding.json", Data.class);
        for (State.Vendor v : data.vendors) {
            if (s.vendor(v.phone) == null) {
                s.vendors.add(v);
            }
        }
        r.peek("material", v -> material(v));
        // The template's pictures: plain squares of a colour each, served as uploads are.
        for (String url : GSON.toJson(data.material).split("\"")) {
            if (url.startsWith(Endpoints.UPLOADS)) {
                s.uploads.putIfAbsent(url.substring(Endpoints.UPLOADS.length()), State.square(url.hashCode() & 0xFFFFFF));
            }
        }

        // 省市区: the areas of a level under a parent
        r.vendor("/vendor/market/area", (v, p, f) -> {
            int parent = number(p.get("id"));
            int level = number(p.get("type"));
            List<Area> list = new ArrayList<>();
            for (Area a : data.areas) {
                if (a.parent == parent && a.level == level) {
                    list.add(a);
                }
            }
            return list;
        });

        // 搜索菜场: by keyword (name or address) within the picked area of any level (0 everywhere)
        r.vendor("/vendor/market/search", (v, p, f) -> {
            String search = p.get("search") == null ? "" : p.get("search").trim();
            int area = number(p.get("district_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Market m : data.markets) {
                if ((area == 0 || within(m.district_id, area)) && (m.name.contains(search) || m.address.contains(search))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", m.id);
                    item.put("name", m.name);
                    item.put("address", m.address);
                    list.add(item);
                }
            }
            return list;
        });

        // 认领菜场
        r.vendor("/vendor/market/choose", (v, p, f) -> {
            Market m = market(number(need(p, "market_id", "请选择菜场")));
            if (m == null) {
                throw new Failure("菜场不存在");
            }
            material(v).market_id = m.id;
            v.status = Math.max(v.status, 2);
            return null;
        });

        // 个人身份认证 (also the resubmission from the shop's owner screen)
        r.vendor("/vendor/material/person", (v, p, f) -> {
            if (v.status < 2) {
                throw new Failure("请先认领菜场");
            }
            Person person = new Person();
            person.name = need(p, "username", "请输入经营者姓名");
            person.id_no = need(p, "id_no", "请输入身份证号");
            person.id_pics = list(need(p, "id_pics", "请补全身份证照片"));
            if (person.id_pics.size() < 2) {
                throw new Failure("请补全身份证照片");
            }
            person.head_pic = need(p, "head_pic", "请上传门面照");
            person.vendor_name = need(p, "vendor_name", "请输入门店名称");
            person.logo = p.getOrDefault("logo", "");
            person.other_pics = list(p.getOrDefault("other_pics", ""));
            person.status = 0;
            material(v).person = person;
            v.username = person.name;
            v.vendor_name = person.vendor_name;
            if (!person.logo.isEmpty()) {
                v.logo = person.logo;
            }
            v.status = Math.max(v.status, 3);
            return null;
        });

        // 营业执照与许可证
        r.vendor("/vendor/material/aptitude", (v, p, f) -> {
            if (v.status < 3) {
                throw new Failure("请先完成个人身份认证");
            }
            Aptitude aptitude = new Aptitude();
            aptitude.data = Arrays.asList(licence(p, "license", "营业执照"), licence(p, "permit", "许可证"));
            aptitude.status = 0;
            material(v).aptitude = aptitude;
            v.status = Math.max(v.status, 4);
            return null;
        });

        // 卫生许可
        r.vendor("/vendor/material/health", (v, p, f) -> {
            if (v.status < 4) {
                throw new Failure("请先完成营业执照认证");
            }
            Health health = new Health();
            health.health_pic = need(p, "health_pic", "请上传食卫等级照片");
            health.manage_pic = need(p, "manage_pic", "请上传食卫经营许可证");
            health.healthy_pic = need(p, "healthy_pic", "请上传健康证");
            health.status = 0;
            material(v).health = health;
            v.status = Math.max(v.status, 5);
            return null;
        });

        // 店铺认证状态 (BusinessInfoBean)
        r.vendor("/vendor/material/index", (v, p, f) -> {
            Material m = material(v);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("is_approve_aptitude", m.aptitude.status);
            obj.put("is_approve_person", m.person.status);
            obj.put("is_approve_health", m.health.status);
            return obj;
        });

        // 资质详情: type 0 营业执照, 1 卫生许可, 2 店主信息
        r.vendor("/vendor/material/detail", (v, p, f) -> {
            Material m = material(v);
            switch (need(p, "type", "类型错误")) {
                case "0":
                    return m.aptitude;
                case "1":
                    return m.health;
                case "2":
                    return m.person;
                default:
                    throw new Failure("类型错误");
            }
        });
    }

    /** The vendor's material, made on first access (see the class comment). */
    static Material material(State.Vendor v) {
        return MATERIALS.computeIfAbsent(v.id, id -> {
            Material m = GSON.fromJson(GSON.toJson(data.material), Material.class);
            int review = v.status >= 5 ? (data.turned_down.contains(v.phone) ? 1 : 2) : 0;
            m.person.status = m.aptitude.status = m.health.status = review;
            m.person.name = v.username == null ? m.person.name : v.username;
            m.person.vendor_name = v.vendor_name == null ? m.person.vendor_name : v.vendor_name;
            Material empty = new Material();
            m.market_id = v.status >= 2 ? m.market_id : 0;
            m.person = v.status >= 3 ? m.person : empty.person;
            m.aptitude = v.status >= 4 ? m.aptitude : empty.aptitude;
            m.health = v.status >= 5 ? m.health : empty.health;
            return m;
        });
    }

    /** The market the vendor claimed, or null (for the shop's info). */
    static Market market(State.Vendor v) {
        return market(material(v).market_id);
    }

    static Market market(int id) {
        for (Market m : data.markets) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** True if the district is the area or lies in it. */
    private static boolean within(int district, int area) {
        for (int id = district; id != 0; ) {
            if (id == area) {
                return true;
            }
            int at = id;
            id = 0;
            for (Area a : data.areas) {
                if (a.id == at) {
                    id = a.parent;
                }
            }
        }
        return false;
    }

    private static Licence licence(Map<String, String> p, String prefix, String what) {
        Licence l = new Licence();
        l.number = need(p, prefix + "_number", "请输入" + what + "编号");
        l.title = need(p, prefix + "_title", "请输入单位名称");
        l.legal_person = need(p, prefix + "_legal_person", "请输入法定代表人");
        l.pic = need(p, prefix + "_pic", "请上传" + what);
        l.end = need(p, prefix + "_end", "请选择" + what + "有效期");
        return l;
    }

    /** A JSON array of paths, or one path as it is (the owner screen sends other_pics so). */
    private static List<String> list(String value) {
        if (value.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<String> list = GSON.fromJson(value, new TypeToken<List<String>>() { }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            return new ArrayList<>(Collections.singletonList(value));
        }
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure("参数错误");
        }
    }
}
