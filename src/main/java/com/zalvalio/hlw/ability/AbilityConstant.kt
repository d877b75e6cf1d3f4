/*
 * Holds the ability id strings, plus the result codes 0 for success and -1000 for an unknown
 * error.
 */
package com.zalvalio.hlw.ability

object AbilityConstant {

    /** 标贝语音合成id */
    const val TTS_ID = "ece9d3c90"

    /** 小灵语音合成id */
    const val XTTS_ID = "e2e44feff"

    /** 离线语法的结果 */
    const val ED_ID = "e0e26945b"

    /** 在线语法能力id */
    const val ESR_ID = "e75f07b62"

    /** 语法（中英文）  */
    const val ED_ENCN_ID = "ee62fa27c"

    /**
     * 唤醒能力id
     */
    const val IVW_ID = "e867a88f2"

    /** 能力成功返回码 */
    const val ABILITY_SUCCESS_CODE = 0
    /** 未知错误  */
    const val ABILITY_CUSTOM_UNKNOWN_CODE = -1000

}
