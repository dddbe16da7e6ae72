package com.telvono.travel.entity

class ApiResult<T>(

    var code: Int = 200,  //code码

    var msg: String = "",

    var data: T? = null  //携带数据

) {

    constructor(data: T?) : this() {

        this.data = data

    }


    /** The same test as [isSuccess]; most callers read it as a property. */
    val isSuccess: Boolean
        get() = code == 200

    @JvmName("checkSuccess")
    fun isSuccess(): Boolean {

        return code == 200

    }





    /**
     * Builds a result of another type with the same code and msg. Data defaults to null, so a
     * failure can be passed on without its payload.
     */
    fun <B> toResult(data: B? = null): ApiResult<B> {

        val result = ApiResult<B>(

            code = code,

            msg = msg,

        )


        // 2. 显式赋值 data（覆盖默认值，为了明确逻辑，可选）

        result.data = data

        // 3. 返回目标对象

        return result

    }





    override fun toString(): String {

        return "Result(code=$code, data=$data, msg='$msg')"

    }

}
