package com.zalvalio.hlw.ability

/**
 * 平台能力结果回调接口
 */
interface AbilityCallback {
    /**
     * 文本、图结果等转换为文本业务后的回调
     */
    fun onAbilityResult(result:String)

    /**
     * 错误结果
     */
    fun onAbilityError(code:Int, error: Throwable?)

    /**
     * 期望继续下步动作的结果回调
     */
    fun onAbilityBegin()

    /**
     * 期望继续下步动作完成后回调
     */
    fun onAbilityEnd()
}
