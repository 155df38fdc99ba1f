// Stand-in for the backend's coin services: tasks and their rewards, the daily sign board, coins
// for listening, free gold, the coin balance and history, and withdrawals with their audit list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubs.server.Backend.User;
import stubs.server.BackendStandIn.Fail;

import static stubs.server.Backend.str;

final class Coins {
    static final String TASK_PATH = "/hlplay/task/v1/user/task/gold-coin";
    static final String FREE_GOLD_PATH = "/hlplay/gold/v1/free-gold/gold";

    private Coins() {
    }

    static void routes(Backend b) {
        b.routes.put("/hlplay/task/v1/user/task/list", r -> {
            User u = b.userOrNull(r);
            List<JsonElement> list = new ArrayList<>();
            b.coins.getAsJsonArray("tasks").forEach(t -> list.add(taskJson(t.getAsJsonObject(), u)));
            return list;
        });
        b.routes.put(TASK_PATH, r -> {
            User u = b.user(r);
            JsonObject body = r.json().getAsJsonObject();
            JsonObject task = task(b, str(body, "taskCode"));
            String uuid = u.taskUuid.get(str(task, "code"));
            // sign = MD5 hex of the task's uuid, the request path and the timestamp, joined as passed
            if (uuid == null || !Media.md5(uuid + TASK_PATH + str(body, "ts")).equals(str(body, "sign"))) {
                throw new Fail("0400002", "签名错误");
            }
            int gold = reward(u, task);
            if ("2".equals(str(body, "type"))) {
                gold += earn(u, str(task, "name") + "翻倍", task.get("gold").getAsInt());
            }
            JsonObject o = new JsonObject();
            o.addProperty("gold", String.valueOf(gold));
            return o;
        });
        b.routes.put("/hlplay/task/v1/user/task/received/gold", r -> {
            User u = b.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("gold", reward(u, task(b, r.q("taskCode"))));
            return o;
        });
        b.routes.put("/hlplay/task/v1/user/cycle/task/award/info", r -> {
            User u = b.user(r);
            JsonObject task = task(b, r.q("taskCode"));
            int done = u.taskCount.getOrDefault(str(task, "code"), 0);
            JsonArray days = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                JsonObject d = new JsonObject();
                d.addProperty("showText", task.get("gold").getAsInt() * day + "金币");
                d.addProperty("isSign", day <= done ? 1 : 0);
                days.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", done);
            o.add("awardList", days);
            o.addProperty("showText", "已连续签到" + done + "天");
            o.addProperty("isSign", done >= task.get("times").getAsInt() ? 1 : 0);
            return o;
        });
        b.routes.put("/hlplay/task/listen-music/gold/list", r -> {
            User u = b.user(r);
            JsonArray steps = new JsonArray();
            int total = 0;
            boolean claimable = false;
            boolean all = true;
            for (JsonElement e : b.coins.getAsJsonArray("listenSteps")) {
                int minute = e.getAsJsonObject().get("sumMinute").getAsInt();
                int gold = e.getAsJsonObject().get("gold").getAsInt();
                int stat = u.listenClaimed.contains(minute) ? 3 : u.listenedSeconds >= minute * 60 ? 2 : 1;
                total += stat == 3 ? gold : 0;
                claimable |= stat == 2;
                all &= stat == 3;
                JsonObject s = new JsonObject();
                s.addProperty("sumMinute", String.valueOf(minute));
                s.addProperty("gold", String.valueOf(gold));
                s.addProperty("doubleGold", String.valueOf(gold * 2));
                s.addProperty("stat", stat);
                s.addProperty("statDesc", stat == 3 ? "已领取" : stat == 2 ? "可领取" : "听" + minute + "分钟");
                steps.add(s);
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalGold", String.valueOf(total));
            o.addProperty("globalStat", all ? 3 : claimable ? 2 : 1);
            o.addProperty("buttonText", all ? "今日已领完" : claimable ? "领取金币" : "去听歌");
            o.add("goldList", steps);
            return o;
        });
        b.routes.put("/hlplay/task/listen-music/gold", r -> {
            User u = b.user(r);
            String minute = r.q("minute");
            for (JsonElement e : b.coins.getAsJsonArray("listenSteps")) {
                int m = e.getAsJsonObject().get("sumMinute").getAsInt();
                if (String.valueOf(m).equals(minute)) {
                    if (u.listenClaimed.contains(m)) {
                        throw new Fail("0400003", "已领取");
                    }
                    if (u.listenedSeconds < m * 60) {
                        throw new Fail("0400004", "听歌时长不足");
                    }
                    u.listenClaimed.add(m);
                    return String.valueOf(earn(u, "听歌" + m + "分钟", e.getAsJsonObject().get("gold").getAsInt()));
                }
            }
            throw new Fail("0400001", "任务不存在");
        });
        b.routes.put("/hlplay/gold/v1/free-gold", r -> {
            User u = b.user(r);
            JsonObject cfg = b.coins.getAsJsonObject("freeGold");
            if (u.freeGoldCode == null) {
                u.freeGoldCode = "FG" + b.ids.incrementAndGet();
                u.freeGoldUuid = UUID.randomUUID().toString();
            }
            long wait = Math.max(0, (u.freeGoldAt - System.currentTimeMillis()) / 1000);
            JsonObject o = new JsonObject();
            o.addProperty("startCountdown", wait);
            o.addProperty("endCountdown", wait + cfg.get("showDuration").getAsInt());
            o.addProperty("showText", wait > 0 ? str(cfg, "nextTimeText") : str(cfg, "showText"));
            o.addProperty("doType", "1");
            o.addProperty("adPos", str(cfg, "adPos"));
            o.addProperty("nextTimeText", str(cfg, "nextTimeText"));
            o.addProperty("code", u.freeGoldCode);
            o.addProperty("uuid", u.freeGoldUuid);
            return o;
        });
        b.routes.put(FREE_GOLD_PATH, r -> {
            User u = b.user(r);
            JsonObject body = r.json().getAsJsonObject();
            JsonObject cfg = b.coins.getAsJsonObject("freeGold");
            if (u.freeGoldCode == null || !u.freeGoldCode.equals(str(body, "code"))) {
                throw new Fail("0400001", "任务不存在");
            }
            if (!Media.md5(u.freeGoldUuid + FREE_GOLD_PATH + str(body, "ts")).equals(str(body, "sign"))) {
                throw new Fail("0400002", "签名错误");
            }
            if (System.currentTimeMillis() < u.freeGoldAt) {
                throw new Fail("0400005", "时间未到");
            }
            u.freeGoldAt = System.currentTimeMillis() + cfg.get("intervalSeconds").getAsLong() * 1000;
            u.freeGoldCode = null;
            JsonObject o = new JsonObject();
            o.addProperty("gold", earn(u, "免费金币", cfg.get("gold").getAsInt()));
            return o;
        });
        b.routes.put("/hlplay/user/v1/user/gold-coin", r -> String.valueOf(b.user(r).coins));
        b.routes.put("/hlplay/user/v1/user/gold-coin/history", r -> {
            List<JsonObject> log = new ArrayList<>(b.user(r).coinLog);
            java.util.Collections.reverse(log);
            return log;
        });
        b.routes.put("/hlplay/withdrawal-config/withdrawal-config", r -> {
            User u = b.userOrNull(r);
            List<JsonObject> list = new ArrayList<>();
            int weight = 100;
            for (JsonElement e : b.coins.getAsJsonArray("withdrawals")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("tasks");
                o.remove("times");
                o.addProperty("carryCash", 1);
                o.addProperty("weight", weight--);
                o.addProperty("hasWithdrawal", u != null && done(u, str(o, "code")) >= e.getAsJsonObject().get("times").getAsInt() ? 1 : 0);
                // a cash coupon for each day the user was active, one spent by each withdrawal
                o.addProperty("userCouponsNumber", u == null ? 0 : u.activeDays.size() - u.withdrawals.size());
                o.addProperty("remainingUserCouponsNumber", u == null ? 0
                        : (int) Math.max(0, e.getAsJsonObject().get("times").getAsInt() - done(u, str(o, "code"))));
                list.add(o);
            }
            return list;
        });
        b.routes.put("/hlplay/withdrawal-config/withdrawal-page-config", r -> b.coins.get("withdrawalPage"));
        b.routes.put("/hlplay/withdrawal-config/withdrawal-quota", r -> {
            User u = b.user(r);
            JsonObject w = withdrawal(b, r.q("withdrawalCode"));
            JsonArray unfinished = new JsonArray();
            for (JsonElement t : w.getAsJsonArray("tasks")) {
                JsonObject task = task(b, t.getAsString());
                if (u.taskCount.getOrDefault(str(task, "code"), 0) == 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", str(task, "name"));
                    item.addProperty("showText", str(task, "description"));
                    unfinished.add(item);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("hasUnfinishedTaskNum", unfinished.size());
            o.add("unFinishTaskList", unfinished);
            o.addProperty("hasAudit", u.withdrawals.stream().anyMatch(x -> x.get("status").getAsInt() == 0) ? 1 : 0);
            o.addProperty("hasSuccess", u.withdrawals.stream().anyMatch(x -> x.get("status").getAsInt() == 1) ? 1 : 0);
            o.addProperty("name", str(w, "withdrawalDesc"));
            o.addProperty("showText", unfinished.size() == 0 ? "可提现" : "完成任务后可提现");
            return o;
        });
        b.routes.put("/hlplay/withdrawal-config/withdrawal", r -> {
            User u = b.user(r);
            JsonObject w = withdrawal(b, str(r.json(), "withdrawalCode"));
            int cost = w.get("goldCoin").getAsInt();
            if (done(u, str(w, "code")) >= w.get("times").getAsInt()) {
                throw new Fail("0500002", "提现失败(该档位已提现)");
            }
            for (JsonElement t : w.getAsJsonArray("tasks")) {
                if (u.taskCount.getOrDefault(t.getAsString(), 0) == 0) {
                    throw new Fail("0500003", "提现失败(请先完成任务)");
                }
            }
            if (u.coins < cost) {
                throw new Fail("0500001", "提现失败(金币不足)");
            }
            earn(u, "提现", -cost);
            JsonObject d = new JsonObject();
            d.addProperty("code", "WD" + b.ids.incrementAndGet());
            d.addProperty("optionCode", str(w, "code"));
            d.addProperty("userCode", u.code);
            // status as the app reads it: 0 in audit, 1 paid, 2 refused
            d.addProperty("status", w.get("isNeedAudit").getAsInt() == 1 ? 0 : 1);
            d.addProperty("withdrawalMoney", w.get("money").getAsDouble());
            d.addProperty("withdrawalType", w.get("withdrawalType").getAsInt());
            d.addProperty("withdrawalTime", Backend.now());
            if (d.get("status").getAsInt() == 1) {
                d.addProperty("arriveTime", Backend.now());
            }
            u.withdrawals.add(0, d);
            return "success";
        });
        b.routes.put("/hlplay/withdrawal-config/withdrawal-audit", r -> b.user(r).withdrawals);
        b.routes.put("/hlplay/withdrawal/getWithDrawalDetail", r -> {
            User u = b.user(r);
            JsonObject d = u.withdrawals.stream().filter(x -> str(x, "code").equals(r.q("wdCode"))).findFirst()
                    .orElseThrow(() -> new Fail("0500004", "提现记录不存在"));
            int status = d.get("status").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("code", str(d, "code"));
            o.addProperty("withdrawalTime", str(d, "withdrawalTime"));
            o.addProperty("withdrawalType", str(d, "withdrawalType"));
            o.addProperty("withdrawalTypeDesc", "微信零钱");
            o.addProperty("withdrawalAmount", str(d, "withdrawalMoney"));
            o.addProperty("account", u.wx == null ? u.mobile : str(u.wx, "nickname"));
            o.addProperty("withdrawalAuditStatus", String.valueOf(status));
            o.addProperty("withdrawalAuditTime", status == 1 ? str(d, "arriveTime") : "");
            return o;
        });
    }

    static JsonObject task(Backend b, String code) {
        for (JsonElement t : b.coins.getAsJsonArray("tasks")) {
            if (str(t, "code").equals(code)) {
                return t.getAsJsonObject();
            }
        }
        throw new Fail("0400001", "任务不存在");
    }

    static JsonObject withdrawal(Backend b, String code) {
        for (JsonElement w : b.coins.getAsJsonArray("withdrawals")) {
            if (str(w, "code").equals(code)) {
                return w.getAsJsonObject();
            }
        }
        throw new Fail("0500005", "提现档位不存在");
    }

    private static long done(User u, String optionCode) {
        return u.withdrawals.stream().filter(x -> str(x, "optionCode").equals(optionCode)).count();
    }

    /** Counts a task as done once more and pays its coins; refused once done as often as allowed. */
    private static int reward(User u, JsonObject task) {
        String code = str(task, "code");
        int done = u.taskCount.getOrDefault(code, 0);
        if (done >= task.get("times").getAsInt()) {
            throw new Fail("0400006", "任务已完成");
        }
        u.taskCount.put(code, done + 1);
        return earn(u, str(task, "name"), task.get("gold").getAsInt());
    }

    static int earn(User u, String title, int gold) {
        u.coins += gold;
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("createTime", Backend.now());
        item.addProperty("awardText", (gold > 0 ? "+" : "") + gold);
        u.coinLog.add(item);
        return gold;
    }

    private static JsonObject taskJson(JsonObject t, User u) {
        String code = str(t, "code");
        int times = t.get("times").getAsInt();
        int done = u == null ? 0 : u.taskCount.getOrDefault(code, 0);
        JsonObject award = new JsonObject();
        award.addProperty("finishCondition", t.has("finishCondition") ? t.get("finishCondition").getAsInt() : 1);
        award.addProperty("showText", String.valueOf(t.get("gold").getAsInt()));
        award.addProperty("type", 3);
        award.addProperty("cdTime", t.has("cdTime") ? t.get("cdTime").getAsInt() : 0);
        award.addProperty("adPos", str(t, "adPos"));
        award.addProperty("doubleAdPos", str(t, "doubleAdPos"));
        award.addProperty("doubleText", "翻倍领取");
        award.addProperty("dgc", str(t, "gold"));
        award.addProperty("doType", str(t, "type"));
        award.addProperty("jumpUrl", str(t, "jumpUrl"));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", str(t, "name"));
        o.addProperty("description", str(t, "description"));
        o.addProperty("globalStat", done >= times ? 9 : done > 0 ? 5 : 1);
        o.addProperty("progress", done + "/" + times);
        o.addProperty("finishCount", done);
        o.addProperty("uuid", u == null ? "" : u.taskUuid.computeIfAbsent(code, c -> UUID.randomUUID().toString()));
        o.add("taskAward", award);
        o.addProperty("recommend", 0);
        o.addProperty("adPos", str(t, "adPos"));
        o.addProperty("buttonText", done >= times ? "已完成" : str(t, "buttonText"));
        o.addProperty("buttonJumpUrl", str(t, "jumpUrl"));
        return o;
    }
}
