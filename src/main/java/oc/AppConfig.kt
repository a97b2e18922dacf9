/*
 * Lets this package name the logging AppConfig without its full package.
 */
package oc

typealias AppConfig = app.logging.AppConfig
