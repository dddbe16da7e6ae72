/*
 * Groups twenty-one void callbacks, each handing over one target object of its own type, so an
 * implementer receives every target through its matching method. callbackD and callbackDLower,
 * like callbackE and callbackELower, are separate methods taking distinct target types.
 */
package unnamed;

public interface EventCallbacks {
    void callbackB(CallbackBTarget target);

    void callbackD(CallbackDTarget target);

    void callbackE(CallbackETarget target);

    void callbackDLower(CallbackDLowerTarget target);

    void callbackELower(CallbackELowerTarget target);

    void callbackF(CallbackFTarget target);

    void callbackH(CallbackHTarget target);

    void callbackI(CallbackITarget target);

    void callbackJ(CallbackJTarget target);

    void callbackK(CallbackKTarget target);

    void callbackL(CallbackLTarget target);

    void callbackM(CallbackMTarget target);

    void callbackN(CallbackNTarget target);

    void callbackO(CallbackOTarget target);

    void callbackP(CallbackPTarget target);

    void callbackQ(CallbackQTarget target);

    void callbackT(CallbackTTarget target);

    void callbackU(CallbackUTarget target);

    void callbackW(CallbackWTarget target);

    void callbackX(CallbackXTarget target);

    void callbackZ(CallbackZTarget target);
}
