/*
 * Holder class in the common package that currently declares no constants or members.
 */
package com.example.komectinnet.common;

public class Constants {
}
