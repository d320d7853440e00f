/*
 * Models one page of the order list, and each OrderEntity derives its action flags and display
 * strings from its raw fields. dealOperate must run before showCancle, showPay and showComplete
 * are read. A REFUNDING action sets nothing here.
 */
package com.ralnorel.mall.data.model;

import com.ralnorel.mall.data.helper.StringUtils;

import java.util.ArrayList;

public class OrderListModel {

    public ArrayList<OrderEntity> lists;
    public int page;
    public int pageTotalNumber;

    {
        lists = new ArrayList<>();
    }

    public static class OrderEntity {

        public String b2b_code;
        public String status;
        public String status_message;
        public String cancel_time;
        public String complete_time;
        public String op_code;
        public String store_name;
        public String real_amount;
        public String takeover;
        public String store_logo;
        public ArrayList<OperateOrder> operate;
        public ArrayList<GoodsInfo> order_goods;

        public boolean showCancle = false;
        public boolean showPay = false;
        public boolean showComplete = false;

        public static class OperateOrder {
            public String status;
            public String message;
        }

        public boolean isShowOperate() {
            return operate == null || operate.size() <= 0 ? false : true;
        }

        public void dealOperate() {
            if (isShowOperate()) {

                for (OperateOrder order : operate) {
                    if ("CANCEL".equals(order.status))
                        showCancle = true;

                    if ("UNSHIP".equals(order.status))
                        showPay = true;

                    if ("COMPLETE".equals(order.status))
                        showComplete = true;
                }
            }
        }

        public String getRealAmount() {
            return "合计: " + real_amount + "元";
        }


        /**
         * cancel_time wins over complete_time; a cancel time of 12:00 gives 订单将于12:00自动取消. The
         * result is null when both are empty.
         */
        public String getAutoString() {
            return !StringUtils.isEmpty(cancel_time) ? getCanceTime() : (!StringUtils.isEmpty(complete_time) ? getCompleteTime() : null);
        }

        private String getCompleteTime() {
            return "订单将于" + complete_time + "自动确认收货";
        }

        private String getCanceTime() {
            return "订单将于" + cancel_time + "自动取消";
        }

        public boolean isEnable() {
            // Only the CANCEL status disables the entry; a null or any other status counts as
            // enabled.
            return !"CANCEL".equals(status);
        }

        public boolean isShowTips() {
            return isShowOperate() || !StringUtils.isEmpty(getAutoString());
        }

        @Override
        public boolean equals(Object o) {
            // Two entries are equal when their b2b_code strings match, whatever their other fields
            // hold.
            OrderEntity entity = (OrderEntity) o;
            return b2b_code.equals(entity.b2b_code);
        }
    }


}
