// Stand-in for the app's backend server: business data, comments, wallet and accounts.
package backend;

import static backend.Endpoints.need;

import backend.BackendServer.Failure;
import backend.BackendServer.Routes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The business tab. Each vendor gets its own copy of seed-business.json on first access, its days
 * counted back from today: the orders of a day before today are settled into the balance at the
 * day's end, and the balance flow is those settlements with the seed's withdrawals and refunds.
 * Comments take one reply each; the bound Alipay and WeChat accounts and the payment password
 * are kept as sent. WeChat's sns calls (a sign-in service) get a plain stand-in here too.
 */
final class BusinessEndpoints {

    /** Settled days a page of bills; rows a page of balance flow. */
    static final int BILL_PAGE = 5;
    static final int FLOW_PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** seed-business.json, and a vendor's copy of it. */
    static final class Data {
        /** The balance before the first flow. */
        String opening;
        double rate;
        List<Order> orders = new ArrayList<>();
        List<Flow> flows = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        int is_alipay;
        String alipay_name;
        String alipay_account;
        int is_wechat;
        String wechat_name;
        String wechat_nickname;
        String open_id;
        /** The payment password, null until set. */
        String password;
        /** The vendor's phone was checked by /vendor/user/code since the last reset. */
        boolean verified;
    }

    static final class Order {
        int id;
        String sub_order_no;
        String type_name = "商品订单";
        int day;
        String time;
        String product_price;
        String pay_price;
    }

    /** A move of the balance other than a settlement: type 2 withdrawal, 3 its fee, 5 refund go out. */
    static final class Flow {
        String title;
        int type;
        String change;
        int day;
        String time;
    }

    static final class Comment {
        int id;
        String face_pic = "";
        String username;
        String content;
        String order_star;
        int day;
        int is_reply;
        String reply;
    }

    static void register(Routes r, State s) {
        Map<Integer, Data> vendors = new HashMap<>();
        Function<State.Vendor, Data> of = v -> vendors.computeIfAbsent(v.id, id -> State.seed("seed-business.json", Data.class));
        r.peek("business", of::apply);
        // Tests start from the seed again: the vendor's next access copies it anew.
        r.peek("business-reset", v -> vendors.remove(v.id) != null);

        // 今日订单收入与有效订单数
        r.vendor("/vendor/order/today", (v, p, f) -> {
            List<Order> today = orders(of.apply(v), o -> o.day == 0);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sum", sum(today).toPlainString());
            obj.put("num", today.size());
            return obj;
        });

        // 经营数据: type 0 今日, 1 近七日, 2 近三十日
        r.vendor("/vendor/analysis/business", (v, p, f) -> {
            int days = new int[]{1, 7, 30}[Math.max(0, Math.min(2, number(p, "type")))];
            List<Order> found = orders(of.apply(v), o -> o.day > -days && o.day <= 0);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("total", sum(found).toPlainString());
            obj.put("count", found.size());
            return obj;
        });

        // 钱包: the balance and the settled bills, one a day, newest first
        r.vendor("/vendor/account/index", (v, p, f) -> {
            Data d = of.apply(v);
            TreeMap<Integer, List<Order>> days = settledDays(d);
            List<Map<String, Object>> settled = new ArrayList<>();
            for (Map.Entry<Integer, List<Order>> day : days.descendingMap().entrySet()) {
                Map<String, Object> bill = new LinkedHashMap<>();
                bill.put("time", date(day.getKey()).toString());
                bill.put("money", sum(day.getValue()).toPlainString());
                settled.add(bill);
            }
            int page = Math.max(1, number(p, "page"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", balance(d).toPlainString());
            data.put("settled", page(settled, page, BILL_PAGE));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("current_page", page);
            obj.put("max_page", Math.max(1, (settled.size() + BILL_PAGE - 1) / BILL_PAGE));
            obj.put("data", data);
            return obj;
        });

        // 账单详情: the orders of one day (yyyy-MM-dd)
        r.vendor("/vendor/account/bill/details", (v, p, f) -> {
            int day = day(need(p, "time", "请选择日期"));
            List<Order> found = orders(of.apply(v), o -> o.day == day);
            List<Map<String, Object>> value = new ArrayList<>();
            for (Order o : found) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.id);
                row.put("sub_order_no", o.sub_order_no);
                row.put("pay_price", o.pay_price);
                row.put("vendor_order_check_id", Integer.parseInt(date(day).toString().replace("-", "")));
                row.put("type_name", o.type_name);
                value.add(row);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("money", sum(found).toPlainString());
            obj.put("value", value);
            return obj;
        });

        // 账单中的订单详情
        r.vendor("/vendor/account/order/details", (v, p, f) -> {
            int id = number(p, "id");
            for (Order o : of.apply(v).orders) {
                if (o.id == id) {
                    LocalDateTime paid = LocalDateTime.of(date(o.day), LocalTime.parse(o.time));
                    Map<String, Object> obj = new LinkedHashMap<>();
                    obj.put("id", o.id);
                    obj.put("sub_order_no", o.sub_order_no);
                    obj.put("product_price", o.product_price);
                    obj.put("pay_price", o.pay_price);
                    obj.put("created_at", paid.minusMinutes(1).format(TIME));
                    obj.put("pay_time", paid.atZone(ZoneId.systemDefault()).toEpochSecond());
                    obj.put("settlement_time", o.day < 0 ? settlement(o.day).format(TIME) : "");
                    return obj;
                }
            }
            throw new Failure("订单不存在");
        });

        // 余额流水: start and end are yyyy-MM-dd, both "0" for the last seven days; newest first
        r.vendor("/vendor/account/balance/flow", (v, p, f) -> {
            String start = need(p, "start", "请选择起始日期");
            String end = need(p, "end", "请选择截止日期");
            boolean week = "0".equals(start) && "0".equals(end);
            int from = week ? -7 : day(start);
            int to = week ? 0 : day(end);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : flow(of.apply(v))) {
                int day = (Integer) row.remove("day");
                if (day >= from && day <= to) {
                    found.add(0, row);
                }
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("data", page(found, Math.max(1, number(p, "page")), FLOW_PAGE));
            return obj;
        });

        // 可提现余额, the fee rate and the bound channels
        r.vendor("/vendor/account/surplus", (v, p, f) -> {
            Data d = of.apply(v);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("surplus", balance(d).toPlainString());
            obj.put("rate", d.rate);
            obj.put("is_wechat", d.is_wechat);
            obj.put("is_alipay", d.is_alipay);
            return obj;
        });

        // 已绑定的提现账户与支付密码 (payment_password 1 set, 0 not)
        r.vendor("/vendor/account/accountBinding", (v, p, f) -> {
            Data d = of.apply(v);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("id", v.id);
            obj.put("is_wechat", d.is_wechat);
            obj.put("is_alipay", d.is_alipay);
            obj.put("wechat_name", d.wechat_name);
            obj.put("wechat_nickname", d.wechat_nickname);
            obj.put("open_id", d.open_id);
            obj.put("alipay_name", d.alipay_name);
            obj.put("alipay_account", d.alipay_account);
            obj.put("payment_password", d.password == null ? 0 : 1);
            return obj;
        });

        r.vendor("/vendor/account/alipay/binding", (v, p, f) -> {
            Data d = of.apply(v);
            String name = need(p, "alipay_name", "请输入真实姓名");
            d.alipay_account = need(p, "alipay_account", "请输入支付宝账号");
            d.alipay_name = name;
            d.is_alipay = 1;
            return null;
        });

        r.vendor("/vendor/account/wechat/binding", (v, p, f) -> {
            Data d = of.apply(v);
            String name = need(p, "wechat_name", "请输入真实姓名");
            d.open_id = need(p, "open_id", "请先授权微信账号");
            d.wechat_name = name;
            d.wechat_nickname = p.getOrDefault("wechat_nickname", "");
            d.is_wechat = 1;
            return null;
        });

        // 设置支付密码
        r.vendor("/vendor/account/payment", (v, p, f) -> {
            Data d = of.apply(v);
            String password = need(p, "password", "请输入支付密码");
            if (d.password != null) {
                throw new Failure("支付密码已设置");
            }
            d.password = password;
            return null;
        });

        // 修改支付密码
        r.vendor("/vendor/account/update/password", (v, p, f) -> {
            Data d = of.apply(v);
            if (d.password == null) {
                throw new Failure("请先设置支付密码");
            }
            if (!d.password.equals(p.get("old_password"))) {
                throw new Failure("原支付密码错误");
            }
            d.password = need(p, "password", "请输入新密码");
            return null;
        });

        // 重置支付密码, after /vendor/user/code checked the vendor's phone
        r.vendor("/vendor/account/reset/password", (v, p, f) -> {
            Data d = of.apply(v);
            if (!d.verified) {
                throw new Failure("请先验证手机号");
            }
            d.password = need(p, "password", "请输入新密码");
            d.verified = false;
            return null;
        });

        // 验证码校验: the code last sent to the vendor's phone for the type given, or for any type
        r.vendor("/vendor/user/code", (v, p, f) -> {
            String code = need(p, "code", "请输入验证码");
            boolean right = false;
            for (String key : new ArrayList<>(s.codes.keySet())) {
                String type = key.substring(key.indexOf('/') + 1);
                if (key.startsWith(v.phone + "/") && (!p.containsKey("type") || type.equals(p.get("type")))) {
                    right |= s.takeCode(v.phone, type, code);
                }
            }
            if (!right) {
                throw new Failure("验证码错误");
            }
            of.apply(v).verified = true;
            return null;
        });

        // 评价概况: the rounded stars, the average and the unreplied bad comments of the last seven days
        r.vendor("/vendor/appraise/index", (v, p, f) -> {
            Data d = of.apply(v);
            BigDecimal stars = BigDecimal.ZERO;
            for (Comment c : d.comments) {
                stars = stars.add(new BigDecimal(c.order_star));
            }
            BigDecimal avg = d.comments.isEmpty() ? BigDecimal.ZERO
                    : stars.divide(BigDecimal.valueOf(d.comments.size()), 1, RoundingMode.HALF_UP);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("num", avg.setScale(0, RoundingMode.HALF_UP).intValue());
            obj.put("avg", avg.toPlainString());
            obj.put("appraise", comments(d, c -> star(c) <= 2 && c.day > -7 && c.is_reply == 0));
            return obj;
        });

        // 全部评价: status 0 全部, 1 已回复, 2 未回复; type 0 全部, 1 好评 (4-5), 2 中评 (3), 3 差评 (1-2)
        r.vendor("/vendor/appraise/search", (v, p, f) -> {
            int status = number(p, "status");
            int type = number(p, "type");
            return comments(of.apply(v), c -> (status == 0 || (status == 1) == (c.is_reply == 1))
                    && (type == 0 || type == (star(c) >= 4 ? 1 : star(c) == 3 ? 2 : 3)));
        });

        r.vendor("/vendor/appraise/reply", (v, p, f) -> {
            int id = number(p, "id");
            String content = need(p, "content", "请输入回复内容");
            for (Comment c : of.apply(v).comments) {
                if (c.id == id) {
                    if (c.is_reply == 1) {
                        throw new Failure("该评价已回复");
                    }
                    c.reply = content;
                    c.is_reply = 1;
                    return null;
                }
            }
            throw new Failure("评价不存在");
        });

        // WeChat's sign-in service: the code gives an access token and the user's openid, the
        // token gives the user's nickname
        r.service("/sns/oauth2/access_token", (v, p, f) -> {
            // The code is only required, never checked or used up: the same code can be sent again
            // and gets the same answer, whereas WeChat takes each code once; the appid, secret and
            // grant_type parameters that WeChat requires are ignored here.
            String code = need(p, "code", "invalid code");
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("access_token", "at-" + code);
            obj.put("expires_in", 7200);
            // The openid is derived from the code, so two codes from one WeChat user give two
            // different openids here, whereas WeChat gives a user the same openid for the same
            // app.
            obj.put("openid", openId(code));
            // This answer has no refresh_token, which WeChat's answer includes.
            obj.put("scope", "snsapi_userinfo");
            return obj;
        });

        r.service("/sns/userinfo", (v, p, f) -> {
            String token = need(p, "access_token", "invalid access_token");
            String openId = p.get("openid");
            if (!token.startsWith("at-") || !openId(token.substring(3)).equals(openId)) {
                // A failure on these paths comes back in the server's envelope with HTTP 200, as
                // code and msg, not as WeChat's errcode and errmsg fields.
                throw new Failure("invalid access_token");
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("openid", openId);
            // Only openid and a nickname are returned; WeChat's userinfo answer also carries
            // fields such as sex, headimgurl and privilege, which this stub leaves out.
            obj.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            return obj;
        });
    }

    private static String openId(String code) {
        return "o" + UUID.nameUUIDFromBytes(code.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static LocalDate date(int day) {
        return LocalDate.now().plusDays(day);
    }

    /** A yyyy-MM-dd date as a day counted from today. */
    private static int day(String date) {
        try {
            return (int) (LocalDate.parse(date).toEpochDay() - LocalDate.now().toEpochDay());
        } catch (DateTimeParseException e) {
            throw new Failure("日期格式错误");
        }
    }

    /** A day's orders are settled at its end. */
    private static LocalDateTime settlement(int day) {
        return LocalDateTime.of(date(day), LocalTime.of(23, 59, 59));
    }

    private static List<Order> orders(Data d, Predicate<Order> which) {
        List<Order> found = new ArrayList<>();
        for (Order o : d.orders) {
            if (which.test(o)) {
                found.add(o);
            }
        }
        return found;
    }

    private static TreeMap<Integer, List<Order>> settledDays(Data d) {
        TreeMap<Integer, List<Order>> days = new TreeMap<>();
        for (Order o : orders(d, o -> o.day < 0)) {
            days.computeIfAbsent(o.day, day -> new ArrayList<>()).add(o);
        }
        return days;
    }

    /** Every move of the balance, oldest first, each with the balance after it and its day. */
    private static List<Map<String, Object>> flow(Data d) {
        List<Object[]> moves = new ArrayList<>();
        for (Map.Entry<Integer, List<Order>> day : settledDays(d).entrySet()) {
            moves.add(new Object[]{settlement(day.getKey()), "订单结算", 1, sum(day.getValue()), day.getKey()});
        }
        for (Flow flow : d.flows) {
            moves.add(new Object[]{LocalDateTime.of(date(flow.day), LocalTime.parse(flow.time)), flow.title, flow.type,
                    new BigDecimal(flow.change), flow.day});
        }
        moves.sort(Comparator.comparing(move -> (LocalDateTime) move[0]));
        BigDecimal balance = new BigDecimal(d.opening);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] move : moves) {
            int type = (Integer) move[2];
            BigDecimal change = (BigDecimal) move[3];
            balance = type == 2 || type == 3 || type == 5 ? balance.subtract(change) : balance.add(change);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", move[1]);
            row.put("type", type);
            row.put("change", change.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("balance_new", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("created_at", ((LocalDateTime) move[0]).format(TIME));
            row.put("day", move[4]);
            rows.add(row);
        }
        return rows;
    }

    private static BigDecimal balance(Data d) {
        List<Map<String, Object>> flow = flow(d);
        return new BigDecimal(flow.isEmpty() ? d.opening : (String) flow.get(flow.size() - 1).get("balance_new"))
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** Comments as the app's CommentBean reads them, newest first. */
    private static List<Map<String, Object>> comments(Data d, Predicate<Comment> which) {
        List<Comment> found = new ArrayList<>();
        for (Comment c : d.comments) {
            if (which.test(c)) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparingInt((Comment c) -> c.day).thenComparingInt(c -> c.id).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Comment c : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("face_pic", c.face_pic);
            row.put("username", c.username);
            row.put("content", c.content);
            row.put("order_star", c.order_star);
            row.put("is_reply", c.is_reply);
            rows.add(row);
        }
        return rows;
    }

    private static double star(Comment c) {
        return Double.parseDouble(c.order_star);
    }

    private static BigDecimal sum(List<Order> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders) {
            sum = sum.add(new BigDecimal(o.pay_price));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private static <T> List<T> page(List<T> rows, int page, int size) {
        return new ArrayList<>(rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size())));
    }

    private static int number(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.getOrDefault(name, "0").trim());
        } catch (NumberFormatException e) {
            throw new Failure("参数错误：" + name);
        }
    }
}
