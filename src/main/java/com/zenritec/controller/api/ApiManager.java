/*
 * Empty class in the API package, with no members or behaviour.
 */
package com.zenritec.controller.api;

public class ApiManager {
}
