package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solmevex.knowing_weather.net.pack.share.ModulePxInfo;

import java.util.List;

/**
 * 获取弹出框工厂类
 */
public class DialogFactory {

    /**
     * Holds only static factory methods and is never instantiated.
     */
    private DialogFactory() {

    }

    /**
     * 获取单个按钮
     *
     * @param context           弹出层上下文
     * @param view              弹出层视图
     * @param buttonText        按钮文字
     * @param dialogListener 按钮点击事件回调
     */
    public static Dialog getOneButton(Context context, View view,
                                           String buttonText,
                                           DialogFactory.DialogListener dialogListener) {
        return new DialogOneButton(context, view, buttonText, dialogListener, false);
    }

    /**
     * 获取双按钮弹窗
     *
     * @param context       上下文
     * @param view          窗体中的内容视图
     * @param buttonText1   按钮一文本内容
     * @param buttonText2   按钮二文本内容
     * @param dialogListener 弹出框点击事件
     */
    public static Dialog getTwoDialog(Context context, View view,
                                           String buttonText1, String buttonText2,
                                           DialogListener dialogListener) {
        // The factory methods only construct a dialog. Callers must call show() and dismiss it
        // from the listener.
        return new DialogTwoButton(context, view, buttonText1, buttonText2,
                dialogListener);
    }

    /**
     * 获取三个按钮弹窗
     * @param context       上下文
     * @param view          窗体中的内容视图
     * @param buttonText1   按钮一文本内容
     * @param buttonText2   按钮二文本内容
     * @param buttonText3   按钮三文本内容
     * @param dialogListener 弹出框点击事件
     */
    public static Dialog getThreeDialog(Context context, View view,
                                        String buttonText1, String buttonText2,
                                        String buttonText3,
                                        DialogListener dialogListener) {
        return new DialogThreeButton(context, view, buttonText1, buttonText2,
                buttonText3, dialogListener);
    }


    /**
     * 获取等待提示框
     */
    public static Dialog getWaitDialog(Context context, String msg) {
        return new DialogWaiting(context, msg);
    }

    /**
     * 弹出框点击事件回调
     */
    public static interface DialogListener {
        /**
         * 按钮点击事件回调
         *
         * @param btn 按钮中的文字内容
         */
        public void click(String btn);
    }

    /**
     * Like DialogListener but also carries entered text. DialogEditName passes an empty string on
     * cancel.
     */
    public static interface DialogListener2{
        public void click(String btn,String content);
    }

    /**
     * Carries a label together with a list of ModulePxInfo.
     */
    public static interface DialogListener3{
        public void click(String s, List<ModulePxInfo> pxInfo_list);
    }

}
