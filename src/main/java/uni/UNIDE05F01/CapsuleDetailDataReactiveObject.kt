/*
 * Wraps a CapsuleDetailData so that each field access goes through the reactive runtime. Each
 * getter returns what _tRG yields for the raw object, the field key, the current raw value and the
 * readonly and shallow flags. Each setter asks __v_canSet, writes the raw object, then hands the
 * old and new value to _tRS. All thirteen accessors read and write __v_raw, so the raw object and
 * every wrapper cloned from it share one set of values.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's current values go to the superclass constructor in declared order, but the
 * overriding accessors below never use the inherited fields and go to __v_raw instead.
 */
class CapsuleDetailDataReactiveObject(__v_raw: CapsuleDetailData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CapsuleDetailData(__v_raw.avatarUrl, __v_raw.capsuleId, __v_raw.characterList, __v_raw.chatList, __v_raw.createTime, __v_raw.isLiked, __v_raw.likes, __v_raw.nickname, __v_raw.roleAvatar, __v_raw.roleId, __v_raw.roleName, __v_raw.title, __v_raw.type), IUTSReactive<CapsuleDetailData> {
	override var __v_raw: CapsuleDetailData = __v_raw;
	override var __v_isReadonly: Boolean = __v_isReadonly;
	override var __v_isShallow: Boolean = __v_isShallow;
	override var __v_skip: Boolean = __v_skip;
	/**
	 * Builds a new wrapper around the same raw object, so a change made through the clone is
	 * visible through this one; only the three flags differ.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleDetailDataReactiveObject {
		return CapsuleDetailDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var avatarUrl: String?
		get() {
			// The getter returns whatever _tRG gives back, not the raw value itself.
			return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// When __v_canSet refuses, the setter returns silently: the raw field keeps its value,
			// _tRS is not called and the caller gets no error.
			val canSet = __v_canSet("avatarUrl");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.avatarUrl;
			__v_raw.avatarUrl = value;
			_tRS(__v_raw, "avatarUrl", oldValue, value);
		}
	override var capsuleId: Number?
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
	override var characterList: UTSArray<CharacterInfo>
		get() {
			// characterList is one of only two non-null fields here, so _tRG always receives an
			// array for it.
			return _tRG(__v_raw, "characterList", __v_raw.characterList, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("characterList");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.characterList;
			__v_raw.characterList = value;
			_tRS(__v_raw, "characterList", oldValue, value);
		}
	override var chatList: UTSArray<ChatMessage>
		get() {
			return _tRG(__v_raw, "chatList", __v_raw.chatList, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("chatList");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.chatList;
			__v_raw.chatList = value;
			_tRS(__v_raw, "chatList", oldValue, value);
		}
	override var createTime: String?
		get() {
			return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// The nullable fields, such as createTime, accept null and store it in the raw object
			// like any other value.
			val canSet = __v_canSet("createTime");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.createTime;
			__v_raw.createTime = value;
			_tRS(__v_raw, "createTime", oldValue, value);
		}
	override var isLiked: Boolean?
		get() {
			return _tRG(__v_raw, "isLiked", __v_raw.isLiked, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("isLiked");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.isLiked;
			__v_raw.isLiked = value;
			_tRS(__v_raw, "isLiked", oldValue, value);
		}
	override var likes: Number?
		get() {
			return _tRG(__v_raw, "likes", __v_raw.likes, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("likes");
			if (!canSet) {
				return;
			}
			// Example: setting likes from 3 to 4 first reads 3, then writes 4 to the raw object,
			// then passes 3 and 4 to _tRS.
			val oldValue = __v_raw.likes;
			__v_raw.likes = value;
			_tRS(__v_raw, "likes", oldValue, value);
		}
	override var nickname: String?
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
	override var roleAvatar: String?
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
	override var roleId: Number?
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
	override var roleName: String?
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
	override var title: String?
		get() {
			return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("title");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.title;
			__v_raw.title = value;
			_tRS(__v_raw, "title", oldValue, value);
		}
	override var type: String?
		get() {
			return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			val canSet = __v_canSet("type");
			if (!canSet) {
				return;
			}
			val oldValue = __v_raw.type;
			// type keeps the same order as every field: check, capture, write, notify, so _tRS
			// runs after the raw object already holds the new value.
			__v_raw.type = value;
			_tRS(__v_raw, "type", oldValue, value);
		}
}
