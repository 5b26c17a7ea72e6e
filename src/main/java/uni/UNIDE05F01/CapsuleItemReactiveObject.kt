/*
 * Wraps a CapsuleItem so that reads and writes of its ten fields pass through the reactive runtime
 * instead of the inherited fields. Each getter passes the raw object, the field key, the raw value
 * and the readonly and shallow flags to _tRG and returns its result. Each setter checks
 * __v_canSet, writes __v_raw and then reports the old and new value to _tRS. Because every
 * accessor targets __v_raw, the item and each wrapper built from it by __v_create or __v_clone see
 * the same values.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CapsuleItemReactiveObject(__v_raw: CapsuleItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CapsuleItem(__v_raw.avatarUrl, __v_raw.capsuleId, __v_raw.createTime, __v_raw.isLiked, __v_raw.likes, __v_raw.nickname, __v_raw.roleAvatar, __v_raw.roleId, __v_raw.roleName, __v_raw.title), IUTSReactive<CapsuleItem> {
	override var __v_raw: CapsuleItem = __v_raw;
	override var __v_isReadonly: Boolean = __v_isReadonly;
	override var __v_isShallow: Boolean = __v_isShallow;
	override var __v_skip: Boolean = __v_skip;
	/**
	 * Keeps the same raw item and changes only the flags, so two wrappers of one item cannot hold
	 * different field values.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleItemReactiveObject {
		return CapsuleItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var avatarUrl: String
		get() {
			return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// Every field here is non-null, so the setter never stores null; a refused __v_canSet
			// leaves both the item and _tRS untouched.
			val canSet = __v_canSet("avatarUrl");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.avatarUrl;
			__v_raw.avatarUrl = value;
			_tRS(__v_raw, "avatarUrl", oldValue, value);
		}
	override var capsuleId: Number
		get() {
			return _tRG(__v_raw, "capsuleId", __v_raw.capsuleId, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("capsuleId");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.capsuleId;
			__v_raw.capsuleId = value;
			_tRS(__v_raw, "capsuleId", oldValue, value);
		}
	override var createTime: String
		get() {
			return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("createTime");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.createTime;
			__v_raw.createTime = value;
			_tRS(__v_raw, "createTime", oldValue, value);
		}
	override var isLiked: Boolean
		get() {
			return _tRG(__v_raw, "isLiked", __v_raw.isLiked, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("isLiked");
			if (!canSet) {
				return;
			}
			// Toggling isLiked from false to true stores true first, then calls _tRS with false
			// and true; likes is a separate field, so a change to the count needs its own write.
			val oldValue = __v_raw.isLiked;
			__v_raw.isLiked = value;
			_tRS(__v_raw, "isLiked", oldValue, value);
		}
	override var likes: Number
		get() {
			return _tRG(__v_raw, "likes", __v_raw.likes, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("likes");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.likes;
			__v_raw.likes = value;
			_tRS(__v_raw, "likes", oldValue, value);
		}
	override var nickname: String
		get() {
			return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("nickname");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.nickname;
			__v_raw.nickname = value;
			_tRS(__v_raw, "nickname", oldValue, value);
		}
	override var roleAvatar: String
		get() {
			return _tRG(__v_raw, "roleAvatar", __v_raw.roleAvatar, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("roleAvatar");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.roleAvatar;
			__v_raw.roleAvatar = value;
			_tRS(__v_raw, "roleAvatar", oldValue, value);
		}
	override var roleId: Number
		get() {
			return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("roleId");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.roleId;
			__v_raw.roleId = value;
			_tRS(__v_raw, "roleId", oldValue, value);
		}
	override var roleName: String
		get() {
			return _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("roleName");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.roleName;
			__v_raw.roleName = value;
			_tRS(__v_raw, "roleName", oldValue, value);
		}
	override var title: String
		get() {
			return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("title");
			if (!canSet) {
				return;
			}
			// title follows the same order: check, capture the old value, write, notify; calling
			// _tRS before the write would hand it a raw object that still holds the old title.
			val oldValue = __v_raw.title;
			__v_raw.title = value;
			_tRS(__v_raw, "title", oldValue, value);
		}
}
