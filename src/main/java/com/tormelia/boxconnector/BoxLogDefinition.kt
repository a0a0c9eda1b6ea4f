/*
 * Turns a raw box log record (a timestamp in seconds, a log ID and two data values) into one
 * readable line. The logs table gives each known ID a name and labels for its two data values. On
 * each call, formatLog builds that table from a new instance and picks the source tag from bit
 * 0x8000. If the exact ID is not in the table, it looks up the ID with that bit cleared. It prints
 * only the data labels that are not "Unused".
 */
package com.tormelia.boxconnector

import android.text.format.DateFormat
import java.util.Calendar

class BoxLogDefinition {

    // List the name of the logs
    data class BoxLog(val name:String,
                      val data1:String,
                      val data2:String)

    /**
     * Keyed by log ID: error IDs start at 0x0001, info IDs at 0x4000, and 0x8000 is the only entry
     * with that high bit set; data1 and data2 are the labels printed before the matching data
     * values, and the label "Unused" hides its value.
     */
    val logs:Map<Int,BoxLog> = mapOf(Pair(0x0001, BoxLog(name="ERR_FEAT_START",data1 = "Feature Id",data2 = "Feature state")),
        Pair(0x0002, BoxLog(name="ERR_NETWORK_CONNECT",data1 = "ErrorType",data2 = "VariousData")),
        Pair(0x0003, BoxLog(name="ERR_MQTT_CONNECT",data1 = "ErrorType",data2 = "Unused")),
        Pair(0x0004, BoxLog(name="ERR_MQTT_PUBLISH",data1 = "SizeOfPublishMSB",data2 = "SizeOfPublishLSB")),
        Pair(0x0005, BoxLog(name="ERR_TSA",data1 = "Unused",data2 = "Unused")),
        Pair(0x0006, BoxLog(name="ERR_MODULE_START",data1 = "ModuleId",data2 = "ModuleState ")),
        Pair(0x0007, BoxLog(name="ERR_ASSERT",data1 = "Unused",data2 = "Unused")),
        Pair(0x0008, BoxLog(name="ERR_FAULT",data1 = "Unused",data2 = "Unused")),
        Pair(0x0009, BoxLog(name="ERR_BE_EVT_FAILURE",data1 = "FailureCodeMSB",data2 = "FailureCodeLSB")),
        Pair(0x000A, BoxLog(name="ERR_FS_REQ",data1 = "FileType",data2 = "RequestId")),
        Pair(0x000B, BoxLog(name="ERR_BUFF_REQ",data1 = "Unused",data2 = "Unused")),
        Pair(0x000C, BoxLog(name="ERR_GPIO_EXP",data1 = "I2cDeviceId",data2 = "I2cChipAddress")),
        Pair(0x000D, BoxLog(name="ERR_IMP",data1 = "MsgId",data2 = "Unused")),
        Pair(0x000E, BoxLog(name="ERR_RING_BUFF",data1 = "SizeOfPushMSB",data2 = "SizeOfPushLSB")),
        Pair(0x000F, BoxLog(name="ERR_TASK_STACK",data1 = "TaskId",data2 = "StackUsagePercent")),
        Pair(0x0010, BoxLog(name="ERR_MINUS_POWER",data1 = "PowerType",data2 = "Unused")),
        Pair(0x0011, BoxLog(name="ERR_MUTEX",data1 = "MutexId",data2 = "MutexErrorId")),
        Pair(0x0012, BoxLog(name="ERR_COM",data1 = "DeviceId",data2 = "ComErrorId")),
        Pair(0x0013, BoxLog(name="ERR_EEPROM",data1 = "ErrorType",data2 = "DataId")),
        Pair(0x0014, BoxLog(name="ERR_UNCOMP",data1 = "Unused",data2 = "Unused")),
        Pair(0x0015, BoxLog(name="ERR_RTC",data1 = "RtcErrorType",data2 = "Unused")),
        Pair(0x0016, BoxLog(name="ERR_MONITOR",data1 = "MonitorErrorId",data2 = "VariousData")),
        Pair(0x0017, BoxLog(name="ERR_PROTO_ENCODING_FAILURE",data1 = "Unused",data2 = "Unused")),
        Pair(0x0018, BoxLog(name="ERR_MQTT_SYNC_SHADOW",data1 = "Unused",data2 = "Unused")),
        Pair(0x0019, BoxLog(name="ERR_DECODING_SHADOW",data1 = "Unused",data2 = "Unused")),
        Pair(0x001A, BoxLog(name="ERR_PUSH_OS_EVENT",data1 = "EventId",data2 = "Unused")),
        Pair(0x001B, BoxLog(name="ERR_SCREEN",data1 = "ErrorType",data2 = "ErrorCode")),
        Pair(0x001C, BoxLog(name="ERR_MODULE_CMD_TIMEOUT",data1 = "ModuleId",data2 = "CommandId")),
        Pair(0x001D, BoxLog(name="ERR_UPDATE",data1 = "BoardId",data2 = "ErrorCode")),
        Pair(0x001E, BoxLog(name="ERR_OS_HEAP_LIMIT",data1 = "OsHeapPercentReached",data2 = "Unused")),
        Pair(0x001F, BoxLog(name="ERR_OS_MALLOC_FAILED",data1 = "Unused",data2 = "Unused")),
        Pair(0x0020, BoxLog(name="ERR_OS_STACK_OVERFLOW",data1 = "TaskNameFirstChar",data2 = "Unused")),
        Pair(0x0021, BoxLog(name="ERR_LIGHT_SENSOR",data1 = "Error ID",data2 = "Unused")),
        Pair(0x0022, BoxLog(name="ERR_MINUS_COM",data1 = "Error type",data2 = "Unused")),
        Pair(0x4000, BoxLog(name="INFO_START_APP",data1 = "App On Going",data2 = "Unused")),
        Pair(0x4001, BoxLog(name="INFO_BUTTON",data1 = "Button num",data2 = "Box state")),
        Pair(0x4002, BoxLog(name="INFO_USB_CHARGER",data1 = "USB charger state",data2 = "Unused")),
        Pair(0x4003, BoxLog(name="INFO_LOCK_STATE",data1 = "Lock state",data2 = "Key present")),
        Pair(0x4004, BoxLog(name="INFO_BLE",data1 = "Connection state",data2 = "Unused")),
        Pair(0x4005, BoxLog(name="INFO_NEW_ELABEL",data1 = "ELabel type",data2 = "Unused")),
        Pair(0x4006, BoxLog(name="INFO_SCREEN_REQ",data1 = "ScreenId",data2 = "ScreenStarted")),
        Pair(0x4007, BoxLog(name="INFO_WUP",data1 = "WakeupCause",data2 = "Unused")),
        Pair(0x4008, BoxLog(name="INFO_RTC_RESTORE",data1 = "IsRtcRestored",data2 = "Unused")),
        Pair(0x4009, BoxLog(name="INFO_RST",data1 = "ResetReason",data2 = "Unused")),
        Pair(0x400A, BoxLog(name="INFO_SHIPMENT_BEGIN",data1 = "ShipmentIdFirstChar",data2 = "ShipmentIdSecondChar")),
        Pair(0x400B, BoxLog(name="INFO_SHIPMENT_END",data1 = "ShipmentIdFirstChar",data2 = "ShipmentIdSecondChar")),
        Pair(0x400C, BoxLog(name="INFO_FUEL_GAUGE",data1 = "ActionDoneOnConfig",data2 = "Unused")),
        Pair(0x400D, BoxLog(name="INFO_CMD",data1 = "Cmd Groupe",data2 = "Cmd ID")),
        Pair(0x8000, BoxLog(name="MaxLogReached",data1 = "Unused",data2 = "Unused")))

    companion object {
        // Format the log
        fun formatLog(timestamp:Long,logId:Int,data1:Int, data2:Int):String {
            // Date
            val cal = Calendar.getInstance()
            // The timestamp is in seconds, and the Long multiplication turns it into milliseconds
            // without Int overflow, e.g. 1000 becomes 1000000.
            cal.timeInMillis = timestamp * 1000
            // Rendered in the default time zone taken by Calendar.getInstance(), as day-month-year
            // with a 24-hour clock.
            val date = DateFormat.format("dd-MM-yyyy HH:mm:ss", cal).toString()

            // STM32 / IMX indicator
            val indic =  if (logId >= 0x8000) ": IMX  -" else ": STM32-"

            // The exact ID is tried first, so 0x8000 finds MaxLogReached; otherwise bit 15 and any
            // higher bits are cleared, so 0x8002 resolves to ERR_NETWORK_CONNECT with the IMX tag,
            // while 0x0030 finds nothing in either lookup.
            val log = BoxLogDefinition().logs.let { it[logId] ?: it[logId and 0x7FFF] }
            var result = "$date$indic"
            // An unmatched ID is printed in decimal, e.g. 0x0030 gives "Unknown log ID (48)".
            if (null == log)
                result+=" Unknown log ID ($logId)"
            else {
                // The name follows the tag with no space, giving for example ": STM32-ERR_RTC".
                result+=log.name
                // Only the exact text "Unused" suppresses a value; any other label, even
                // "ModuleState " with its trailing space, is printed.
                if (log.data1!="Unused")
                    result+=" - ${log.data1}=$data1"
                if (log.data2!="Unused")
                    result+=" - ${log.data2}=$data2"
            }
            // Example: ID 0x4001 with data 2 and 1 gives "<date>: STM32-INFO_BUTTON - Button num=2
            // - Box state=1".
            return result
        }
    }



}
