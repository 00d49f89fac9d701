// Stand-in for the app's backend server: the vendor's goods.
package backend;

import static backend.Endpoints.need;

import backend.BackendServer.Failure;
import backend.BackendServer.Routes;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;


/**
 * The goods tab and its screens. Each vendor's goods start as a copy of seed-goods.json's "goods";
 * the categories, the places of origin and the service goods library are shared. Lists come
 * grouped as the app's AllMyGoodsBean reads them: parent category, child category, goods (by the
 * sort value, then id), twenty goods a page.
 */
final class GoodsEndpoints {

    private static final int PAGE_SIZE = 20;

    /** seed-goods.json. */
    static final class Data {
        List<Parent> categories;
        List<String> districts;
        List<Goods> library;
        List<Goods> goods;
    }

    /** A parent category (CategoryParentBean) and its children (CateGoryChildBean). */
    static final class Parent {
        int id;
        String name;
        List<Child> category;
    }

    static final class Child {
        int id;
        String name;
    }

    /** A spec as the editor sends it in other_sizes. */
    static final class Size {
        String name;
        String price;
        String store;
        String max_store;
        int is_auto_full;
    }

    /** One goods item: the fields of the app's GoodsInfoBean that are the item's own. */
    static final class Goods {
        int id;
        String name;
        String pic;
        List<String> other_pics = new ArrayList<>();
        String detail_pic = "";
        String description = "";
        int secondary_type;
        String place = "";
        String weight = "";
        String keep_condition = "";
        String keep_time = "";
        int is_fresh = 1;
        String size = "";
        List<Size> other_sizes = new ArrayList<>();
        int sales_num;
        /** 1 on the shelf, 0 taken off. */
        int sell = 1;
        int sort;
        /** In the recycle bin. */
        boolean deleted;

        /** 0 售卖中, 1 已售空, 2 已下架 (GoodsItemBean). */
        int status() {
            return sell == 0 ? 2 : store() == 0 ? 1 : 0;
        }

        int store() {
            int sum = 0;
            for (Size s : other_sizes) {
                sum += number(s.store);
            }
            return sum;
        }

        String price() {
            String min = null;
            for (Size s : other_sizes) {
                if (min == null || new BigDecimal(s.price).compareTo(new BigDecimal(min)) < 0) {
                    min = s.price;
                }
            }
            return min == null ? "0" : min;
        }
    }

    static void register(Routes r, State s) {
        Gson gson = new Gson();
        Data data = State.seed("seed-goods.json", Data.class);
        Map<Integer, List<Goods>> all = new HashMap<>();
        Function<State.Vendor, List<Goods>> goods = v -> all.computeIfAbsent(v.id,
                id -> gson.fromJson(gson.toJson(data.goods), new TypeToken<List<Goods>>() { }.getType()));
        r.peek("goods", v -> goods.apply(v));
        // The seed's pictures: plain squares, a colour each, served as uploads are.
        List<Goods> seeded = new ArrayList<>(data.goods);
        seeded.addAll(data.library);
        for (Goods g : seeded) {
            String name = g.pic.substring(Endpoints.UPLOADS.length());
            s.uploads.put(name, State.square(Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.5f, 0.85f)));
        }

        // 我的商品 (type: 0 全部, 1 已售空, 2 已下架, 3 售卖中), or by name (search)
        r.vendor("/vendor/product/search", (v, p, f) -> {
            if (p.containsKey("search")) {
                String key = need(p, "search", "请输入商品名称");
                return grouped(data, goods.apply(v), g -> !g.deleted && g.name.contains(key), 1);
            }
            int type = number(p.get("type"));
            int[] status = {-1, 1, 2, 0};
            if (type < 0 || type > 3) {
                throw new Failure("类型错误");
            }
            return grouped(data, goods.apply(v), g -> !g.deleted && (type == 0 || g.status() == status[type]), number(p.get("page")));
        });

        // 上架(1) / 下架(0)
        r.vendor("/vendor/product/status", (v, p, f) -> {
            Goods g = find(goods.apply(v), number(p.get("id")));
            g.sell = "1".equals(p.get("status")) ? 1 : 0;
            return null;
        });

        r.vendor("/vendor/product/show", (v, p, f) -> info(data, find(goods.apply(v), number(p.get("id"))), v));

        r.vendor("/vendor/product/good/info", (v, p, f) -> info(data, find(data.library, number(p.get("id"))), v));

        // 添加商品 (from the service goods library too: its id is not the new item's)
        r.vendor("/vendor/product/add", (v, p, f) -> {
            List<Goods> list = goods.apply(v);
            Goods g = new Goods();
            for (Goods other : list) {
                g.id = Math.max(g.id, other.id);
                g.sort = Math.max(g.sort, other.sort);
            }
            g.id++;
            g.sort++;
            fill(g, p, gson);
            list.add(g);
            return null;
        });

        r.vendor("/vendor/product/update", (v, p, f) -> {
            fill(find(goods.apply(v), number(need(p, "id", "请选择商品"))), p, gson);
            return null;
        });

        // 批量: type 1 上架, 0 下架, 2 删除 (to the recycle bin)
        r.vendor("/vendor/product/batch", (v, p, f) -> {
            String type = need(p, "type", "请选择操作");
            for (Goods g : picked(goods.apply(v), p)) {
                if ("2".equals(type)) {
                    g.deleted = true;
                } else {
                    g.sell = "1".equals(type) ? 1 : 0;
                }
            }
            return null;
        });

        r.vendor("/vendor/product/category", (v, p, f) -> {
            String key = p.getOrDefault("search", "").trim();
            List<Parent> found = new ArrayList<>();
            for (Parent parent : data.categories) {
                Parent copy = new Parent();
                copy.id = parent.id;
                copy.name = parent.name;
                copy.category = parent.category.stream().filter(c -> c.name.contains(key)).collect(Collectors.toList());
                if (!copy.category.isEmpty()) {
                    found.add(copy);
                }
            }
            return found;
        });

        r.vendor("/vendor/product/district", (v, p, f) -> data.districts.stream()
                .map(name -> {
                    Map<String, String> place = new LinkedHashMap<>();
                    place.put("name", name);
                    return place;
                }).collect(Collectors.toList()));

        r.vendor("/vendor/product/recovery", (v, p, f) -> goods.apply(v).stream()
                .filter(g -> g.deleted).map(GoodsEndpoints::item).collect(Collectors.toList()));

        // 放回: back among the goods that are off the shelf
        r.vendor("/vendor/product/putBack", (v, p, f) -> {
            for (Goods g : picked(goods.apply(v), p)) {
                g.deleted = false;
                g.sell = 0;
            }
            return null;
        });

        // 排序: [{id, sort}]
        r.vendor("/vendor/product/sort", (v, p, f) -> {
            List<Goods> list = goods.apply(v);
            for (Map<String, Integer> entry : json(need(p, "sort", "请排序商品"), new TypeToken<List<Map<String, Integer>>>() { }, gson)) {
                find(list, entry.get("id")).sort = entry.get("sort");
            }
            return null;
        });

        // 商品库
        r.vendor("/vendor/product/goods", (v, p, f) -> grouped(data, data.library, g -> true, 1));
    }

    private static Goods find(List<Goods> list, int id) {
        for (Goods g : list) {
            if (g.id == id) {
                return g;
            }
        }
        throw new Failure("商品不存在");
    }

    /** The goods named by ids (a JSON array of ids, as numbers or strings). */
    private static List<Goods> picked(List<Goods> list, Map<String, String> p) {
        List<Goods> found = new ArrayList<>();
        for (JsonElement id : json(need(p, "ids", "请选择商品"), new TypeToken<List<JsonElement>>() { }, new Gson())) {
            found.add(find(list, id.getAsInt()));
        }
        if (found.isEmpty()) {
            throw new Failure("请选择商品");
        }
        return found;
    }

    private static <T> T json(String text, TypeToken<T> type, Gson gson) {
        try {
            T value = gson.fromJson(JsonParser.parseString(text), type.getType());
            if (value == null) {
                throw new Failure("参数错误");
            }
            return value;
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new Failure("参数错误");
        }
    }

    /** The editor's fields into the item: the price and stock are its specs' lowest price and total. */
    private static void fill(Goods g, Map<String, String> p, Gson gson) {
        g.name = need(p, "name", "请输入商品名称");
        g.pic = need(p, "pic", "请上传主图");
        List<Size> sizes = json(need(p, "other_sizes", "请设置商品规格"), new TypeToken<List<Size>>() { }, gson);
        for (Size size : sizes) {
            try {
                new BigDecimal(size.price);
                Integer.parseInt(size.store.trim());
            } catch (RuntimeException e) {
                throw new Failure("请输入规格的价格和库存");
            }
        }
        g.other_sizes = sizes;
        g.other_pics = p.containsKey("other_pics") ? json(p.get("other_pics"), new TypeToken<List<String>>() { }, gson) : g.other_pics;
        g.detail_pic = p.getOrDefault("detail_pic", g.detail_pic);
        g.description = p.getOrDefault("description", g.description);
        g.secondary_type = p.containsKey("secondary_type") ? number(p.get("secondary_type")) : g.secondary_type;
        g.place = p.getOrDefault("place", g.place);
        g.weight = p.getOrDefault("weight", g.weight);
        g.keep_condition = p.getOrDefault("keep_condition", g.keep_condition);
        g.keep_time = p.getOrDefault("keep_time", g.keep_time);
        g.is_fresh = p.containsKey("is_fresh") ? number(p.get("is_fresh")) : g.is_fresh;
        g.size = p.getOrDefault("size", g.size);
        g.sell = p.containsKey("sell") ? number(p.get("sell")) : g.sell;
    }

    /** The list as ClassificationOfGoodsBean: parent category, child (PrimaryBean), goods; unknown categories last as 未分类. */
    private static List<Map<String, Object>> grouped(Data data, List<Goods> list, Predicate<Goods> shown, int page) {
        List<Goods> ordered = new ArrayList<>();
        Map<Integer, Child> children = new HashMap<>();
        for (Parent parent : data.categories) {
            for (Child child : parent.category) {
                children.put(child.id, child);
                ordered.addAll(inCategory(list, shown, g -> g.secondary_type == child.id));
            }
        }
        ordered.addAll(inCategory(list, shown, g -> !children.containsKey(g.secondary_type)));
        int from = Math.min(ordered.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        List<Goods> shownPage = ordered.subList(from, Math.min(ordered.size(), from + PAGE_SIZE));

        List<Map<String, Object>> result = new ArrayList<>();
        List<Parent> parents = new ArrayList<>(data.categories);
        Parent none = new Parent();
        none.name = "未分类";
        none.category = new ArrayList<>();
        parents.add(none);
        for (Parent parent : parents) {
            List<Map<String, Object>> primaries = new ArrayList<>();
            List<Child> heads = new ArrayList<>(parent.category);
            if (parent == none) {
                Child head = new Child();
                head.id = -1;
                head.name = "未分类";
                heads.add(head);
            }
            for (Child child : heads) {
                List<Map<String, Object>> items = shownPage.stream()
                        .filter(g -> child.id == -1 ? !children.containsKey(g.secondary_type) : g.secondary_type == child.id)
                        .map(GoodsEndpoints::item).collect(Collectors.toList());
                if (!items.isEmpty()) {
                    Map<String, Object> primary = new LinkedHashMap<>();
                    primary.put("name", child.name);
                    primary.put("data", items);
                    primaries.add(primary);
                }
            }
            if (!primaries.isEmpty()) {
                Map<String, Object> classification = new LinkedHashMap<>();
                classification.put("name", parent.name);
                classification.put("product_primary", primaries);
                result.add(classification);
            }
        }
        return result;
    }

    private static List<Goods> inCategory(List<Goods> list, Predicate<Goods> shown, Predicate<Goods> category) {
        return list.stream().filter(shown.and(category))
                .sorted(Comparator.<Goods>comparingInt(g -> g.sort).thenComparingInt(g -> g.id))
                .collect(Collectors.toList());
    }

    /** A row of a goods list (GoodsItemBean). */
    private static Map<String, Object> item(Goods g) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", g.id);
        item.put("name", g.name);
        item.put("pic", g.pic);
        item.put("sales_num", g.sales_num);
        item.put("store", g.store());
        item.put("min_price", g.price());
        item.put("status", g.status());
        return item;
    }

    /** An item's details (GoodsInfoBean). */
    private static Map<String, Object> info(Data data, Goods g, State.Vendor v) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", g.id);
        info.put("name", g.name);
        info.put("pic", g.pic);
        info.put("detail_pic", g.detail_pic);
        info.put("description", g.description);
        info.put("secondary_type", g.secondary_type);
        info.put("place", g.place);
        info.put("min_order", 1);
        info.put("weight", g.weight);
        info.put("keep_condition", g.keep_condition);
        info.put("keep_time", g.keep_time);
        info.put("is_fresh", g.is_fresh);
        info.put("site_name", v.vendor_name);
        info.put("price", g.price());
        info.put("store", g.store());
        info.put("other_pics", g.other_pics);
        info.put("size", g.size);
        info.put("primary_type", 0);
        info.put("primary_name", "");
        info.put("secondary_name", "");
        for (Parent parent : data.categories) {
            for (Child child : parent.category) {
                if (child.id == g.secondary_type) {
                    info.put("primary_type", parent.id);
                    info.put("primary_name", parent.name);
                    info.put("secondary_name", child.name);
                }
            }
        }
        return info;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure("参数错误");
        }
    }

}
