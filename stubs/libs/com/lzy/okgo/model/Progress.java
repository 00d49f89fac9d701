// Stand-in for OkGo 3.x (com.lzy.okgo): progress of an upload or download; the callers only pass it on, and no progress is reported.
package com.lzy.okgo.model;

public class Progress {
}
