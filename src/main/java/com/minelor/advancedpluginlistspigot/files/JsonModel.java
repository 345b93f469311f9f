/*
 * Empty abstract base type that declares no members.
 */
package com.minelor.advancedpluginlistspigot.files;

public abstract class JsonModel {

}
