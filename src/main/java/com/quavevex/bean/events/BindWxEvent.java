package com.quavevex.bean.events;

//@brief:已经绑定微信才发送此event

public class BindWxEvent {

}
