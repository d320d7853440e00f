/*
 * Builds the HTML for five page names and returns null for any other name. The texts take the
 * cancel minutes, the service phone and the bean figures from the seed. The bank limit table gives
 * the same fixed limits for every bank whose key is not empty. The lottery page's script asks
 * RalnorelJsBridge for prizes and draws, then shows the JSON replies.
 */
package com.ralnorel.mall.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The small web pages the app opens in its WebView, by file name (any folder): the registration
 * agreement, the pay notice, the bank transfer limits, the bean explanation and the bean lottery
 * (which talks to the app through {@code window.RalnorelJsBridge}).
 */
final class Pages {

    private Pages() {
    }

    static String page(String name, MallState state) {
        JsonObject seed = state.seed;
        switch (name) {
            case "agreement.html":
                return html("用户注册协议", "<p>欢迎使用本商城。注册即表示您同意：</p><ol>"
                        + "<li>注册手机号须为本人使用，验证码请勿告知他人。</li>"
                        + "<li>邀请码由商城业务员提供，一个手机号只能注册一个店铺。</li>"
                        + "<li>订单在" + seed.get("cancel_minutes").getAsInt() + "分钟内未支付将自动取消。</li>"
                        + "<li>客服电话：" + seed.get("service_phone").getAsString() + "。</li></ol>");
            case "payNotice.html":
                return html("支付须知", "<ul><li>支持微信支付、支付宝支付和银行汇款。</li>"
                        + "<li>银行汇款请在备注中填写汇款识别码，到账后订单自动确认。</li>"
                        + "<li>未支付订单将在" + seed.get("cancel_minutes").getAsInt() + "分钟后自动取消。</li></ul>");
            case "bankLimit.html": {
                StringBuilder rows = new StringBuilder();
                JsonObject banks = seed.getAsJsonObject("remit").getAsJsonObject("banks");
                for (java.util.Map.Entry<String, JsonElement> e : banks.entrySet()) {
                    if (!e.getKey().isEmpty()) {
                        rows.append("<tr><td>").append(e.getValue().getAsString())
                                .append("</td><td>5万元</td><td>20万元</td></tr>");
                    }
                }
                return html("银行限额", "<table border=\"1\"><tr><th>银行</th><th>单笔</th><th>单日</th></tr>"
                        + rows + "</table>");
            }
            case "beanExplain.html":
                return html("粮豆说明", "<ul><li>每日签到可得" + seed.get("sign_beans").getAsInt() + "粮豆。</li>"
                        + "<li>订单确认收货后，每满10元得" + seed.get("complete_beans_per_10_yuan").getAsInt() + "粮豆。</li>"
                        + "<li>每次抽奖消耗" + seed.get("draw_cost").getAsInt() + "粮豆，可抽优惠券或粮豆。</li></ul>");
            case "lottery.html":
                return html("粮豆抽奖", "<p id=\"info\">加载中…</p><ul id=\"prizes\"></ul>"
                        + "<button id=\"draw\" onclick=\"draw()\">抽奖</button><p id=\"result\"></p>"
                        + "<button onclick=\"window.RalnorelJsBridge.skipCouponActivity()\">我的优惠券</button>"
                        + "<script>\n"
                        + "var code = '';\n"
                        + "function onPrizes(msg) { var m = JSON.parse(msg); code = m.lottery_code;\n"
                        + "  document.getElementById('info').textContent = '我的粮豆：' + m.beans + '，每次消耗' + m.cost;\n"
                        + "  var ul = document.getElementById('prizes'); ul.innerHTML = '';\n"
                        + "  m.prizes.forEach(function (p) { var li = document.createElement('li'); li.textContent = p.name; ul.appendChild(li); }); }\n"
                        + "function onDraw(msg) { var m = JSON.parse(msg);\n"
                        + "  document.getElementById('result').textContent = '抽中：' + m.name;\n"
                        + "  window.RalnorelJsBridge.getPrizeList('onPrizes'); }\n"
                        + "function draw() { window.RalnorelJsBridge.startDraw(code, 'onDraw'); }\n"
                        + "if (window.RalnorelJsBridge) { window.RalnorelJsBridge.getPrizeList('onPrizes'); }\n"
                        + "</script>");
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><link rel=\"icon\" href=\"data:,\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
