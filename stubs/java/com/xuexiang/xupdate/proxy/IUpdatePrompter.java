// Stand-in for XUpdate's IUpdatePrompter (not served): what shows the user a found update. The app
// only names the type (unnamed/UpdateView) and calls none of its members.
package com.xuexiang.xupdate.proxy;

/**
 * This interface is empty here. XUpdate's IUpdatePrompter declares showPrompt.
 */
public interface IUpdatePrompter {
}
