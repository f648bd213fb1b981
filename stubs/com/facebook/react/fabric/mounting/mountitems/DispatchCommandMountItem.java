// Stand-in for React Native's mount item carrying a view command.
package com.facebook.react.fabric.mounting.mountitems;

public class DispatchCommandMountItem {}
