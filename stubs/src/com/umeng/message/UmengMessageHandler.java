// Stand-in for Umeng push's UmengMessageHandler (com.umeng.message.UmengMessageHandler): the base class of the
// app's handler for arriving push messages (none arrive without the push service).
package com.umeng.message;

public class UmengMessageHandler {
    public UmengMessageHandler() {
    }
}
