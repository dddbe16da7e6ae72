/*
 * Sends a "group_message_send" analytics event for a group chat message, built from its message
 * type code and extra type-specific properties. The first switch maps a code to a label and stops
 * early for any code it does not list; the second switch adds fields that only apply to that type
 * before Analytics2.track is called.
 */
package unnamed;

import com.telvono.travel.entity.planchat.PlanChatMessageEntity;

import java.util.Map;

public abstract class GroupMessageReporter {

    /**
     * 群聊发送消息事件埋点
     * @param messageEntity 消息对象
     * @param placeSource 地点来源
     * @param isPicNormal 图片是否正常显示
     * @param billNum 账单数量
     * @param picType 图片来源类型
     * @param placeType 地点类型
     */
    public static final void reportGroupMessage(
            PlanChatMessageEntity messageEntity,
            String placeSource,
            boolean isPicNormal,
            int billNum,
            String picType,
            String placeType
    ) {

        String messageType;
        switch (messageEntity.getMessageType()) {
            case 2:
                 messageType = "图片";
                 break;
            case 4:
                 messageType = "语音";
                 break;
            case 3:
                 messageType = "地点";
                 break;
            case 6:
                 messageType = "账单";
                 break;
            case 8:
                 messageType = "攻略";
                 break;
            case 7:
                 messageType = "小红书";
                 break;
            case 10:
            case 11:
                 messageType = "结算";
                 break;
            case 5:
                 messageType = "定位";
                 break;
            default:
                // Codes 1, 9 and any other unlisted value send no event at all.
                return;
        }

        // The second switch puts into this map, so it must accept put after creation.
        Map<String, Object> props = MapUtils.mapOf(Tuple2.of("message_type", messageType));

        switch (messageEntity.getMessageType()) {

            case 4:
                String voiceDuration = PlanChatMessageFormatter.INSTANCE.getVoiceDurationSeconds(messageEntity);
                props.put("time", voiceDuration);
                break;

            case 10:
            case 11:
                // Codes 10 and 11 share a label and differ only in bill_settlement: 10 gives
                // "一对一结算", 11 gives "汇总结算".
                boolean isExpenseSettle = messageEntity.getMessageType() == 10;
                String settlementType = isExpenseSettle ? "一对一结算" : "汇总结算";
                props.put("bill_settlement", settlementType);
                break;

            case 2:
                props.put("is_pic_normal", isPicNormal);
                // A null picType falls back to "用户发送".
                String finalPicType = (picType != null) ? picType : "用户发送";
                props.put("pic_type", finalPicType);
                break;

            case 6:
                props.put("bill_num", billNum);
                // bill_type is only added for a single bill; a missing shareNum counts as 1,
                // giving "单人", while a shareNum of 3 gives "多人".
                if (billNum == 1) {
                    Map<Object, Object> extendFields =
                            PlanChatMessageFormatter.INSTANCE.getExtendObject(messageEntity);
                    Long shareNum = PlanChatMessageFormatter.INSTANCE.getLongField(extendFields, "shareNum");
                    long num = (shareNum != null) ? shareNum : 1;
                    String billType = (num > 1) ? "多人" : "单人";
                    props.put("bill_type", billType);
                }
                break;

            case 3:
                // A null placeSource adds no place fields at all, even when placeType is set.
                if (placeSource != null) {
                    boolean isRecommend = placeSource.equals("推荐");
                    // place_type is only sent when the source equals "推荐"; blank values are left
                    // out rather than sent as empty strings.
                    if (isRecommend && placeType != null) {
                        String finalPlaceType = StringUtils.isBlank(placeType) ? null : placeType;
                        if (finalPlaceType != null) props.put("place_type", finalPlaceType);
                    }
                    String finalPlaceSource = StringUtils.isBlank(placeSource) ? null : placeSource;
                    if (finalPlaceSource != null) props.put("place_source", finalPlaceSource);
                }
                break;
        }

        Analytics2.track("group_message_send", props);
    }

    // Each set bit of mask replaces the matching optional argument with its default value.
    public static void reportGroupMessage$default(
            PlanChatMessageEntity messageEntity,
            String placeSource,
            boolean isPicNormal,
            int billNum,
            String picType,
            String placeType,
            int mask,
            Object unused
    ) {
        // Bit 1 is never checked because messageEntity has no default; for example mask 0x0C sends
        // isPicNormal true and billNum 1 while keeping the other passed values.
        reportGroupMessage(messageEntity,
                (mask & 2) != 0 ? null : placeSource,
                (mask & 4) != 0 ? true : isPicNormal,
                (mask & 8) != 0 ? 1 : billNum,
                (mask & 0x10) != 0 ? null : picType,
                (mask & 0x20) != 0 ? null : placeType);
    }
}
