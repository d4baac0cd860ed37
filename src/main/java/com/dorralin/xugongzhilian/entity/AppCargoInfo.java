/*
 * A mutable data holder for one cargo listing: its identity and contract, machine dimensions,
 * origin and destination address parts, acceptance window, freight cost, consignee and receipt
 * details, and trading settings with the caller's bid state. Every accessor only reads or writes
 * its own field, with no validation, conversion or cross-field update, so no call order is
 * required and values that belong together must be kept consistent by the caller. Primitive fields
 * start at 0 and cannot express absence, while boxed fields start as null. Static int codes name
 * the expected trade modes, bid-evaluation methods and deal states.
 */
package com.dorralin.xugongzhilian.entity;

/**
 * @名称: 货源中心
 */

public class AppCargoInfo {
	/**
	 * Stored as given; uniqueness is not enforced by this class.
	 */
	private String cgId;// 货源ID，唯一标识
	private String saleContract;// 销售合同号
	private String cgModel;// 机车型号
	private String factoryNum;// 出厂编号
	private String cgUserId;// 货主ID
	private String cgUserName;// 货主
	private String cgName;// 货源名
	private String cgSeqNum;// 货源编号
	private String cgType;// 机型种类
	/**
	 * Primitive, so an unset weight reads as 0.0 and cannot be told apart from a real zero.
	 */
	private double cgWeight;// 机器重量 kg
	/**
	 * Length, height and width are boxed and stay null until set, unlike weight and volume.
	 */
	private Double cgLength;// 机器长度 M
	private Double cgHeight;// 机器高度 M
	private Double cgWidth;// 机器宽度 M
	/**
	 * Not computed from the dimensions: a 2 × 1.5 × 3 m machine has 9 m^3 here only if the caller
	 * sets 9.
	 */
	private double cgVolume;// 机器体积 m^3
	/**
	 * A Double field, so a count such as 3 is held as 3.0.
	 */
	private Double numberCase;//重要尺寸箱数
	private String cgUnit;// 货源单位/车型
	private String cgFprovince;// 货源来源省
	private String cgFcity;// 货源来源市州
	private String cgFcounty;// 货源来源区县
	private String cgFplace;// 货源来源地
	private String cgTprovince;// 货源目的省
	private String cgTcity;// 货源目的市州
	private String cgTcounty;// 货源目的区县
	private String cgTplace;// 货源目的地
	/**
	 * Times are kept as strings, and no format is parsed or checked here.
	 */
	private String cgDate;// 开始受理时间
	private String cgEndDate;// 结束受理时间
	private String cgTransMod;// 运送方式
	/**
	 * The numeric cost and the display text in cgTransCostShow are set independently; changing one
	 * does not update the other.
	 */
	private Double cgTransCost;//运费（元）
	private String cgTransCostShow;// 运费显示内容
	/**
	 * Separate from payType below; each has its own accessor pair and neither copies the other.
	 */
	private Integer cgPayType;// 支付方式

	private String cgCarType;//车型
	/**
	 * Primitive, so it reads 0.0 when unset.
	 */
	private double cgCarLength;// 运输车辆长度
	private String cgLinkman;// 货主/推荐人姓名
	private String cgPhone;// 联系电话

	/**
	 * Only 1 and 2 are documented, but any Integer or null is accepted.
	 */
	private Integer roadSigns;//公路标志 1.不要标志 2.要标志
	private String cgMatters;// 注意事项
	private String cgComment;// 备注
	private String cgUploadTime;// 托运日期
	/**
	 * Publication and deal state are strings here, while the DEAL_ codes below are ints, so any
	 * mapping between them happens outside this class.
	 */
	private String cgIspublish;// 是否发布
	private String cgPubTime;// 发布时间
	private String cgIsdeal;// 交易状态
	private String consiCompany;//收货单位
	private String consigneeId;//收货人Id
	private String consignee;//收货人姓名
	private String consiPhone;//收货人电话
	private String consiAddr;//收货人地址
	/**
	 * Whole days; null when unknown.
	 */
	private Integer transitTime;//运送时效(天）
	private String cgPubuserId;// 货源发布者ID
	private String cgPubuserName;// 货源发布者名称
	/**
	 * Receipt address, recipient and phone are independent fields, and nothing here ties them to
	 * receiptFlag.
	 */
	private Integer receiptFlag;//回执单标志
	private String receiptAddr;//回执单地址
	private String receiptMan;//回执接收人
	private String receiptTel;//接收人电话
	private Integer payType;//付款类型
	/**
	 * Meant to hold TRADE_GRAB, TRADE_BIDDING or TRADE_AGREEMENT, but the field accepts any
	 * Integer or null.
	 */
	private Integer tradeMode;//交易模式
	/**
	 * Stored independently of bidderUserIds; this class does not check that the two agree.
	 */
	private Integer appointBid;//是否指定投标人
	/**
	 * An Integer step between successive bids; no minimum or sign is enforced.
	 */
	private Integer priceGradient;//竞价梯度
	private String tradeBegin;//交易开始时间
	private String tradeEnd;//交易结束时间
	/**
	 * Expected to hold EVAL_PRICE or EVAL_SYNTHETICAL, but it accepts any Integer or null.
	 */
	private Integer evalMethod;// 评标方式
	/**
	 * 1 and 2 are the documented values; other values pass through unchecked.
	 */
	private Integer cgSource;//货源来源 推荐 来源标志此处 1推荐  2被推荐
	/**
	 * One string holds all designated bidder ids; splitting it is left to callers.
	 */
	private String bidderUserIds;//指定投标人Ids
	private String bidderUserName;//投标人名称 1#，2#，3#
	private String cgSourceType;//来源 字典表

	/**
	 * 1 means quoted and 2 not quoted; null when the state is unknown.
	 */
	private Integer biddingStatus;//投标状态 1.已报价 2 未报价
	/**
	 * Null until a carrier price is set.
	 */
	private Double carrierPrice;  //承运商报价

	/**
	 * The trade-mode codes 1 to 3 reuse the numbers of other code sets (EVAL_PRICE and
	 * DEAL_UNSETTLED are also 1), so a code means something only together with the field it is
	 * compared against.
	 */
	public static final int TRADE_GRAB = 1;//	抢单
	public static final int TRADE_BIDDING = 2;//竞价
	public static final int TRADE_AGREEMENT = 3;//协议

	/**
	 * Codes for evalMethod: 1 means the lowest price wins, 2 means a combined evaluation.
	 */
	public static final int EVAL_PRICE = 1;//最低价中标
	public static final int EVAL_SYNTHETICAL = 2;//综合评标

	public String getCgId() {
		return cgId;
	}

	public void setCgId(String cgId) {
		this.cgId = cgId;
	}

	public String getSaleContract() {
		return saleContract;
	}

	public void setSaleContract(String saleContract) {
		this.saleContract = saleContract;
	}

	public String getCgModel() {
		return cgModel;
	}

	public void setCgModel(String cgModel) {
		this.cgModel = cgModel;
	}

	public String getFactoryNum() {
		return factoryNum;
	}

	public void setFactoryNum(String factoryNum) {
		this.factoryNum = factoryNum;
	}

	public String getCgUserId() {
		return cgUserId;
	}

	public void setCgUserId(String cgUserId) {
		this.cgUserId = cgUserId;
	}

	public String getCgUserName() {
		return cgUserName;
	}

	public void setCgUserName(String cgUserName) {
		this.cgUserName = cgUserName;
	}

	public String getCgName() {
		return cgName;
	}

	public void setCgName(String cgName) {
		this.cgName = cgName;
	}

	public String getCgSeqNum() {
		return cgSeqNum;
	}

	public void setCgSeqNum(String cgSeqNum) {
		this.cgSeqNum = cgSeqNum;
	}

	public String getCgType() {
		return cgType;
	}

	public void setCgType(String cgType) {
		this.cgType = cgType;
	}

	/**
	 * Returns 0.0 if the weight was never set.
	 */
	public double getCgWeight() {
		return cgWeight;
	}

	public void setCgWeight(double cgWeight) {
		this.cgWeight = cgWeight;
	}

	/**
	 * May return null; assigning the result to a double throws NullPointerException.
	 */
	public Double getCgLength() {
		return cgLength;
	}

	public void setCgLength(Double cgLength) {
		this.cgLength = cgLength;
	}

	public Double getCgWidth() {
		return cgWidth;
	}

	public void setCgWidth(Double cgWidth) {
		this.cgWidth = cgWidth;
	}

	public Double getCgHeight() {
		return cgHeight;
	}

	public void setCgHeight(Double cgHeight) {
		this.cgHeight = cgHeight;
	}

	/**
	 * Returns whatever volume was stored, never a product of the dimensions.
	 */
	public double getCgVolume() {
		return cgVolume;
	}

	public void setCgVolume(double cgVolume) {
		this.cgVolume = cgVolume;
	}

	public Double getNumberCase() {
		return numberCase;
	}

	public void setNumberCase(Double numberCase) {
		this.numberCase = numberCase;
	}

	public String getCgUnit() {
		return cgUnit;
	}

	public void setCgUnit(String cgUnit) {
		this.cgUnit = cgUnit;
	}

	public String getCgFprovince() {
		return cgFprovince;
	}

	public void setCgFprovince(String cgFprovince) {
		this.cgFprovince = cgFprovince;
	}

	public String getCgFcity() {
		return cgFcity;
	}

	public void setCgFcity(String cgFcity) {
		this.cgFcity = cgFcity;
	}

	public String getCgFcounty() {
		return cgFcounty;
	}

	public void setCgFcounty(String cgFcounty) {
		this.cgFcounty = cgFcounty;
	}

	public String getCgFplace() {
		return cgFplace;
	}

	public void setCgFplace(String cgFplace) {
		this.cgFplace = cgFplace;
	}

	public String getCgTprovince() {
		return cgTprovince;
	}

	public void setCgTprovince(String cgTprovince) {
		this.cgTprovince = cgTprovince;
	}

	public String getCgTcity() {
		return cgTcity;
	}

	public void setCgTcity(String cgTcity) {
		this.cgTcity = cgTcity;
	}

	public String getCgTcounty() {
		return cgTcounty;
	}

	public void setCgTcounty(String cgTcounty) {
		this.cgTcounty = cgTcounty;
	}

	public String getCgTplace() {
		return cgTplace;
	}

	public void setCgTplace(String cgTplace) {
		this.cgTplace = cgTplace;
	}

	public String getCgDate() {
		return cgDate;
	}

	public void setCgDate(String cgDate) {
		this.cgDate = cgDate;
	}

	public String getCgEndDate() {
		return cgEndDate;
	}

	public void setCgEndDate(String cgEndDate) {
		this.cgEndDate = cgEndDate;
	}

	public String getCgTransMod() {
		return cgTransMod;
	}

	public void setCgTransMod(String cgTransMod) {
		this.cgTransMod = cgTransMod;
	}

	/**
	 * Null until set; unboxing it for arithmetic needs a null check first.
	 */
	public Double getCgTransCost() {
		return cgTransCost;
	}

	public void setCgTransCost(Double cgTransCost) {
		this.cgTransCost = cgTransCost;
	}

	public String getCgTransCostShow() {
		return cgTransCostShow;
	}

	public void setCgTransCostShow(String cgTransCostShow) {
		this.cgTransCostShow = cgTransCostShow;
	}

	/**
	 * Returns cgPayType, not payType.
	 */
	public Integer getCgPayType() {
		return cgPayType;
	}

	public void setCgPayType(Integer cgPayType) {
		this.cgPayType = cgPayType;
	}

	public String getCgCarType() {
		return cgCarType;
	}

	public void setCgCarType(String cgCarType) {
		this.cgCarType = cgCarType;
	}

	public double getCgCarLength() {
		return cgCarLength;
	}

	public void setCgCarLength(double cgCarLength) {
		this.cgCarLength = cgCarLength;
	}

	public String getCgLinkman() {
		return cgLinkman;
	}

	public void setCgLinkman(String cgLinkman) {
		this.cgLinkman = cgLinkman;
	}

	public String getCgPhone() {
		return cgPhone;
	}

	public void setCgPhone(String cgPhone) {
		this.cgPhone = cgPhone;
	}

	public Integer getRoadSigns() {
		return roadSigns;
	}

	public void setRoadSigns(Integer roadSigns) {
		this.roadSigns = roadSigns;
	}

	public String getCgMatters() {
		return cgMatters;
	}

	public void setCgMatters(String cgMatters) {
		this.cgMatters = cgMatters;
	}

	public String getCgComment() {
		return cgComment;
	}

	public void setCgComment(String cgComment) {
		this.cgComment = cgComment;
	}

	public String getCgUploadTime() {
		return cgUploadTime;
	}

	public void setCgUploadTime(String cgUploadTime) {
		this.cgUploadTime = cgUploadTime;
	}

	public String getCgIspublish() {
		return cgIspublish;
	}

	public void setCgIspublish(String cgIspublish) {
		this.cgIspublish = cgIspublish;
	}

	public String getCgPubTime() {
		return cgPubTime;
	}

	public void setCgPubTime(String cgPubTime) {
		this.cgPubTime = cgPubTime;
	}

	public String getCgIsdeal() {
		return cgIsdeal;
	}

	public void setCgIsdeal(String cgIsdeal) {
		this.cgIsdeal = cgIsdeal;
	}

	public String getConsiCompany() {
		return consiCompany;
	}
	public void setConsiCompany(String consiCompany) {
		this.consiCompany = consiCompany;
	}

	public String getConsigneeId() {
		return consigneeId;
	}

	public void setConsigneeId(String consigneeId) {
		this.consigneeId = consigneeId;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getConsiPhone() {
		return consiPhone;
	}

	public void setConsiPhone(String consiPhone) {
		this.consiPhone = consiPhone;
	}

	public String getConsiAddr() {
		return consiAddr;
	}

	public void setConsiAddr(String consiAddr) {
		this.consiAddr = consiAddr;
	}

	public Integer getTransitTime() {
		return transitTime;
	}

	public void setTransitTime(Integer transitTime) {
		this.transitTime = transitTime;
	}

	public String getCgPubuserId() {
		return cgPubuserId;
	}

	public void setCgPubuserId(String cgPubuserId) {
		this.cgPubuserId = cgPubuserId;
	}

	public String getCgPubuserName() {
		return cgPubuserName;
	}

	public void setCgPubuserName(String cgPubuserName) {
		this.cgPubuserName = cgPubuserName;
	}

	public Integer getReceiptFlag() {
		return receiptFlag;
	}

	public void setReceiptFlag(Integer receiptFlag) {
		this.receiptFlag = receiptFlag;
	}

	public String getReceiptAddr() {
		return receiptAddr;
	}

	public void setReceiptAddr(String receiptAddr) {
		this.receiptAddr = receiptAddr;
	}

	public String getReceiptMan() {
		return receiptMan;
	}

	public void setReceiptMan(String receiptMan) {
		this.receiptMan = receiptMan;
	}

	public String getReceiptTel() {
		return receiptTel;
	}

	public void setReceiptTel(String receiptTel) {
		this.receiptTel = receiptTel;
	}

	public Integer getPayType() {
		return payType;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	/**
	 * Comparing the result with == TRADE_GRAB unboxes it, so a null trade mode throws
	 * NullPointerException.
	 */
	public Integer getTradeMode() {
		return tradeMode;
	}

	public void setTradeMode(Integer tradeMode) {
		this.tradeMode = tradeMode;
	}

	public Integer getAppointBid() {
		return appointBid;
	}

	public void setAppointBid(Integer appointBid) {
		this.appointBid = appointBid;
	}

	public Integer getPriceGradient() {
		return priceGradient;
	}

	public void setPriceGradient(Integer priceGradient) {
		this.priceGradient = priceGradient;
	}

	public String getTradeBegin() {
		return tradeBegin;
	}

	public void setTradeBegin(String tradeBegin) {
		this.tradeBegin = tradeBegin;
	}

	public String getTradeEnd() {
		return tradeEnd;
	}

	public void setTradeEnd(String tradeEnd) {
		this.tradeEnd = tradeEnd;
	}

	public Integer getEvalMethod() {
		return evalMethod;
	}

	public void setEvalMethod(Integer evalMethod) {
		this.evalMethod = evalMethod;
	}

	public Integer getCgSource() {
		return cgSource;
	}

	public void setCgSource(Integer cgSource) {
		this.cgSource = cgSource;
	}

	public String getBidderUserIds() {
		return bidderUserIds;
	}

	public void setBidderUserIds(String bidderUserIds) {
		this.bidderUserIds = bidderUserIds;
	}

	public String getBidderUserName() {
		return bidderUserName;
	}

	public void setBidderUserName(String bidderUserName) {
		this.bidderUserName = bidderUserName;
	}

	public String getCgSourceType() {
		return cgSourceType;
	}

	public void setCgSourceType(String cgSourceType) {
		this.cgSourceType = cgSourceType;
	}

	/**
	 * Null when unknown; compare with equals or check for null before unboxing.
	 */
	public Integer getBiddingStatus() {
		return biddingStatus;
	}

	public void setBiddingStatus(Integer biddingStatus) {
		this.biddingStatus = biddingStatus;
	}

	public Double getCarrierPrice() {
		return carrierPrice;
	}

	public void setCarrierPrice(Double carrierPrice) {
		this.carrierPrice = carrierPrice;
	}



	/**
	 * Deal-state codes rise from 1 (not settled) to 5 (delivered), with 6 for expired; no field in
	 * this class has an int type that holds them.
	 */
	public static final int DEAL_UNSETTLED = 1;//	未成交
	public static final int DEAL_SETTLED = 2;//成交
	public static final int DEAL_PICK = 3;//待提货(运输)
	public static final int DEAL_DEPART = 4;//发车
	public static final int DEAL_DELIVERY = 5;//完成(已交付)
	public static final int DEAL_OVERDUE = 6;//过期
}
