/*
 * A marker interface with no members; implementers can share HomeVO's homes list.
 */
package com.cyveno.task.vo

interface BaseHomeItemVO {
}
