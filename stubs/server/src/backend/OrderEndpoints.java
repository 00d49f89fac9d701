// Stand-in for the app's backend server: the vendor's orders.
package backend;

import backend.BackendServer.Failure;
import backend.BackendServer.Routes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Each vendor gets its own copy of seed-orders.json on first access. The order lists (the app's
 * five tabs, or all orders when searching) page by PAGE; accepting an order and finishing its stock
 * move it on, and deciding an after-sale request closes it.
 */
final class OrderEndpoints {

    static final int PAGE = 5;

    /** seed-orders.json; pictures are the seed's images (name → base64), served as uploads. */
    static final class Data {
        List<Order> orders = new ArrayList<>();
        List<Refund> refunds = new ArrayList<>();
        Map<String, String> pictures;
    }

    /** An order as the app's OrderRequestItemBean reads it. */
    static final class Order {
        int id;
        int status;
        int is_pre_order;
        /** 0 none, else the status of its after-sale request + 1. */
        int is_after_sales;
        String name;
        String tel;
        String address;
        String vendor_name;
        String pay_price;
        String sorter_username;
        String sorter_tel;
        String delivery_username;
        String delivery_tel;
        String pay_time;
        String pre_delivery_time;
        String sub_order_no;
        String barcode = "";
        List<Goods> order_detail = new ArrayList<>();
    }

    static final class Goods {
        String name;
        int num;
        String price;
        String weight;
        String pic;
    }

    /** An after-sale request as ApplyBean reads it; status 0 待处理, 1 已退款, 2 已拒绝. */
    static final class Refund {
        int id;
        int order_id;
        int status;
        String amount;
        String real_amount;
        String coupon_price;
        String sub_order_no;
        String desc;
        String pic;
        List<Goods> order_detail = new ArrayList<>();
    }

    static void register(Routes r, State s) {
        Map<Integer, Data> vendors = new HashMap<>();
        Function<State.Vendor, Data> of = v -> vendors.computeIfAbsent(v.id, id -> start(s, v));
        r.peek("orders", of::apply);
        // Tests start from the seed again: the vendor's next access copies it anew.
        r.peek("orders-reset", v -> vendors.remove(v.id) != null);

        // 订单列表: type 1 待接单, 2 进行中, 3 退款中, 4 完成单, 5 已取消, 0 all; search matches the order number
        r.vendor("/vendor/order/list", (v, p, f) -> {
            Data d = of.apply(v);
            int type = number(p, "type");
            int page = Math.max(1, number(p, "page"));
            String search = p.getOrDefault("search", "").trim();
            List<Order> found = new ArrayList<>();
            for (Order o : d.orders) {
                if (inTab(o, type) && o.sub_order_no.contains(search)) {
                    found.add(o);
                }
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("data", found.subList(Math.min((page - 1) * PAGE, found.size()), Math.min(page * PAGE, found.size())));
            obj.put("current_page", page);
            obj.put("max_page", Math.max(1, (found.size() + PAGE - 1) / PAGE));
            return obj;
        });

        // 接单 (type 1) / 备货完成 (type 2)
        r.vendor("/vendor/order/receipt", (v, p, f) -> {
            Order o = order(of.apply(v), number(p, "order_vendor_id"));
            int type = number(p, "type");
            if (type != 1 && type != 2) {
                throw new Failure("操作类型错误");
            }
            if (o.status != type) {
                throw new Failure(type == 1 ? "该订单已不是待接单状态" : "该订单不在备货中");
            }
            o.status = type + 1;
            return null;
        });

        // 售后详情: the order's latest after-sale request
        r.vendor("/vendor/order/show/refund", (v, p, f) -> {
            int orderId = number(p, "order_vendor_id");
            Refund found = null;
            for (Refund refund : of.apply(v).refunds) {
                if (refund.order_id == orderId) {
                    found = refund;
                }
            }
            if (found == null) {
                throw new Failure("该订单没有售后申请");
            }
            return found;
        });

        // 处理售后: type 1 同意退款, 0 拒绝退款
        r.vendor("/vendor/order/refund", (v, p, f) -> {
            Data d = of.apply(v);
            int id = number(p, "id");
            int type = number(p, "type");
            for (Refund refund : d.refunds) {
                if (refund.id == id) {
                    if (refund.status != 0) {
                        throw new Failure("该售后申请已处理");
                    }
                    if (type != 0 && type != 1) {
                        throw new Failure("操作类型错误");
                    }
                    refund.status = type == 1 ? 1 : 2;
                    order(d, refund.order_id).is_after_sales = refund.status + 1;
                    return null;
                }
            }
            throw new Failure("售后申请不存在");
        });
    }

    /** The vendor's copy of the seed, its prices summed and its pictures kept as uploads. */
    private static Data start(State s, State.Vendor v) {
        Data d = State.seed("seed-orders.json", Data.class);
        for (Map.Entry<String, String> picture : d.pictures.entrySet()) {
            s.uploads.put(picture.getKey(), Base64.getDecoder().decode(picture.getValue()));
        }
        d.pictures = null;
        for (Order o : d.orders) {
            o.vendor_name = v.vendor_name;
            o.pay_price = total(o.order_detail).toPlainString();
        }
        for (Refund refund : d.refunds) {
            BigDecimal amount = total(refund.order_detail);
            refund.amount = amount.toPlainString();
            refund.real_amount = amount.subtract(new BigDecimal(refund.coupon_price)).max(BigDecimal.ZERO).toPlainString();
            refund.sub_order_no = order(d, refund.order_id).sub_order_no;
            refund.pic = refund.pic.isEmpty() ? "" : Endpoints.UPLOADS + refund.pic;
        }
        return d;
    }

    private static boolean inTab(Order o, int type) {
        switch (type) {
            case 1:
                return o.status == 1;
            case 2:
                return o.status >= 2 && o.status <= 5;
            case 3:
                return o.status == 9 || o.is_after_sales == 1;
            case 4:
                return o.status == 6;
            case 5:
                return o.status == 7 || o.status == 8;
            default:
                return true;
        }
    }

    private static BigDecimal total(List<Goods> goods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Goods g : goods) {
            sum = sum.add(new BigDecimal(g.price).multiply(BigDecimal.valueOf(g.num)));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private static Order order(Data d, int id) {
        for (Order o : d.orders) {
            if (o.id == id) {
                return o;
            }
        }
        throw new Failure("订单不存在");
    }

    private static int number(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.getOrDefault(name, "0").trim());
        } catch (NumberFormatException e) {
            throw new Failure("参数错误：" + name);
        }
    }
}
