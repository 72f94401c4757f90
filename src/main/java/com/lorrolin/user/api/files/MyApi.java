/*
 * Declares the backend calls for Retrofit: each method maps to a path, and its annotation picks
 * either a GET with no body or a form-encoded POST whose @Field names become the form keys. Each
 * method returns a Call, which callers run with enqueue, as SplashActivity and
 * StarlineChartActivity do through ApiClient.getApi(). Bodies are converted to the declared types,
 * and list methods expect a JSON array. Paths without a leading slash resolve against the base URL
 * the Retrofit instance was built with.
 */
package com.lorrolin.user.api.files;

import com.lorrolin.user.api.response.AddMoney;
import com.lorrolin.user.api.response.Admin;
import com.lorrolin.user.api.response.BidHistory;
import com.lorrolin.user.api.response.ChartRow;
import com.lorrolin.user.api.response.Games;
import com.lorrolin.user.api.response.GetUPI;
import com.lorrolin.user.api.response.IFSC;
import com.lorrolin.user.api.response.KgGames;
import com.lorrolin.user.api.response.KsStatus;
import com.lorrolin.user.api.response.Notice;
import com.lorrolin.user.api.response.PlayGames;
import com.lorrolin.user.api.response.PlayKgGames;
import com.lorrolin.user.api.response.Profile;
import com.lorrolin.user.api.response.Register;
import com.lorrolin.user.api.response.Services;
import com.lorrolin.user.api.response.TextResponse;
import com.lorrolin.user.api.response.TimesNowKg;
import com.lorrolin.user.api.response.Transactions;
import com.lorrolin.user.api.response.UserLogin;
import com.lorrolin.user.api.response.Winners;
import com.lorrolin.user.api.response.WithLimit;
import com.lorrolin.user.api.response.Withdraw;
import com.lorrolin.user.fragments.Amount;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MyApi {

    /**
     * The leading slash makes Retrofit drop the base URL's path and request the host root; the
     * body is read as a plain String.
     */
    @GET("/")
    Call<String> getPublicIp();

    @GET("MarqApi/get_text")
    Call<TextResponse> getServerText();

    @GET("TestingDemo/getAdmin")
    Call<Admin> getAdmin();

    @GET("TestingDemo/getUPI")
    Call<GetUPI> getUpi();

    /**
     * getRate, getShare and checkStandBy all decode into the same Withdraw type.
     */
    @GET("TestingDemo/gameRate")
    Call<Withdraw> getRate();

    @GET("TestingDemo/getNotice")
    Call<List<Notice>> getNotices();

    @GET("Rate/getksRates")
    Call<List<KgGames>> getksRates();

    @GET("Rate/getkgRates")
    Call<List<KgGames>> getkgRates();

    @GET("TestingDemo/testgetkgGamesUser")
    Call<List<KgGames>> getKgGames();

    @GET("TestingDemo/GetGmnm")
    Call<List<Games>> getGamesNames();

    @GET("TestingDemo/getGamesStar")
    Call<List<Games>> getGamesStar();

    /**
     * The Jackpot and Ks status calls share the KsStatus type.
     */
    @GET("TestingDemo/getJackpotStaus")
    Call<KsStatus> getJpStaus();

    @GET("TestingDemo/withLimit")
    Call<WithLimit> withLimit();

    @GET("TestingDemo/getKsStaus")
    Call<KsStatus> getKsStaus();

    /**
     * Six form fields, sent under the names written; Retrofit leaves out any field whose argument
     * is null.
     */
    @FormUrlEncoded
    @POST("TestingDemo/deviceUserLogin")
    Call<UserLogin> usrLogin(
            @Field("umob") String umob,
            @Field("upass") String upass,
            @Field("utkn") String utkn,
            @Field("usessid") String usessid,
            @Field("dev_id") String dev_id,
            @Field("verC") String verC
    );

    /**
     * Both wallet calls decode into UserLogin, the same type as the login call.
     */
    @FormUrlEncoded
    @POST("TestingDemo/userBal")
    Call<UserLogin> getWallet(
            @Field("str1") String str1
    );

    @FormUrlEncoded
    @POST("TestingDemo/userBalUsd")
    Call<UserLogin> getWallets(
            @Field("str1") String str1, @Field("str2") String str2
    );

    @FormUrlEncoded
    @POST("TestingDemo/getTransactions")
    Call<List<Transactions>> getTransHis(
            @Field("umob") String umob,
            @Field("usessid") String usessid
    );

    @FormUrlEncoded
    @POST("TestingDemo/timesNowKg")
    Call<TimesNowKg> timesNowKg(
            @Field("str1") String str1
    );

    /**
     * addMoney, addApiMoney, addUpiIntentMoney and addCash take the same six fields and return
     * AddMoney; only their paths differ.
     */
    @FormUrlEncoded
    @POST("TestingDemo/addMoney")
    Call<AddMoney> addMoney(
            @Field("umob") String umob,
            @Field("usessid") String usessid,
            @Field("txnid") String txnid,
            @Field("amount") String amount,
            @Field("ttype") String ttype,
            @Field("flag") String flag
    );

    @FormUrlEncoded
    @POST("TestingDemo/addApiMoney")
    Call<AddMoney> addApiMoney(
            @Field("umob") String umob,
            @Field("usessid") String usessid,
            @Field("txnid") String txnid,
            @Field("amount") String amount,
            @Field("ttype") String ttype,
            @Field("flag") String flag
    );

    @FormUrlEncoded
    @POST("TestingDemo/addUpiIntentMoney")
    Call<AddMoney> addUpiIntentMoney(
            @Field("umob") String umob,
            @Field("usessid") String usessid,
            @Field("txnid") String txnid,
            @Field("amount") String amount,
            @Field("ttype") String ttype,
            @Field("flag") String flag
    );

    /**
     * The method name and the path differ: addUPIMoney posts oid and flag to readResponse.
     */
    @FormUrlEncoded
    @POST("TestingDemo/readResponse")
    Call<AddMoney> addUPIMoney(
            @Field("oid") String oid,
            @Field("flag") String flag
    );

    @FormUrlEncoded
    @POST("TestingDemo/addCash")
    Call<AddMoney> addCash(
            @Field("umob") String umob,
            @Field("usessid") String usessid,
            @Field("txnid") String txnid,
            @Field("amount") String amount,
            @Field("ttype") String ttype,
            @Field("flag") String flag
    );

    /**
     * These single-field posts all return AddMoney, whatever their purpose.
     */
    @FormUrlEncoded
    @POST("TestingDemo/checkMoneyTime")
    Call<AddMoney> checkMoneyTime(
            @Field("ttype") String ttype
    );

    @FormUrlEncoded
    @POST("TestingDemo/tempOTP")
    Call<AddMoney> tempOTP(
            @Field("mob") String mob
    );

    @FormUrlEncoded
    @POST("TestingDemo/createKey")
    Call<AddMoney> createKey(
            @Field("mob") String mob
    );

    @FormUrlEncoded
    @POST("TestingDemo/dcreateKey")
    Call<AddMoney> dcreateKey(
            @Field("mob") String mob, @Field("blk") String blk
    );

    @FormUrlEncoded
    @POST("TestingDemo/changePassword")
    Call<AddMoney> changePassword(
            @Field("umob") String umob,
            @Field("upass") String upass,
            @Field("ukey") String ukey,
            @Field("divid") String divid
    );

    @FormUrlEncoded
    @POST("TestingDemo/checkUser")
    Call<AddMoney> checkUser(
            @Field("str1") String str1
    );

    @FormUrlEncoded
    @POST("TestingDemo/registerUser")
    Call<Register> registerUser(
            @Field("uname") String uname,
            @Field("umob") String umob,
            @Field("upass") String upass,
            @Field("dev_id") String dev_id,
            @Field("umail") String umail,
            @Field("utkn") String utkn,
            @Field("usessid") String usessid
    );

    /**
     * registerNewUser sends the same fields as registerUser plus otp, on its own path.
     */
    @FormUrlEncoded
    @POST("TestingDemo/registerNewUser")
    Call<Register> registerNewUser(
            @Field("uname") String uname,
            @Field("umob") String umob,
            @Field("upass") String upass,
            @Field("dev_id") String dev_id,
            @Field("umail") String umail,
            @Field("utkn") String utkn,
            @Field("usessid") String usessid,
            @Field("otp") String otp
    );

    @FormUrlEncoded
    @POST("TestingDemo/registerDiv")
    Call<Register> registerED(
            @Field("dev_id") String dev_id,
            @Field("usessid") String usessid,
            @Field("utkn") String utkn,
            @Field("umob") String umob
    );

    /**
     * registerOED sends the same fields as registerED plus otp, on its own path.
     */
    @FormUrlEncoded
    @POST("TestingDemo/registerODiv")
    Call<Register> registerOED(
            @Field("dev_id") String dev_id,
            @Field("usessid") String usessid,
            @Field("utkn") String utkn,
            @Field("umob") String umob,
            @Field("otp") String otp
    );

    @FormUrlEncoded
    @POST("TestingDemo/playAB")
    Call<PlayGames> sendGames(
            @Field("umob") String umob,
            @Field("usessid") String usessid,
            @Field("uamt") String uamt,
            @Field("strid") String strid,
            @Field("strselect") String strselect,
            @Field("strtype") String strtype
    );

    /**
     * The method name and the path differ: gamesDelete posts its one field to playkgGames.
     */
    @FormUrlEncoded
    @POST("TestingDemo/playkgGames")
    Call<PlayKgGames> gamesDelete(@Field("str1") String str1);

    @FormUrlEncoded
    @POST("TestingDemo/get_results")
    Call<List<ChartRow>> getResults(
            @Field("oid") String oid
    );

    /**
     * StarlineChartActivity sends the displayed date string as str1; this call and getJpChart both
     * return KgGames lists.
     */
    @FormUrlEncoded
    @POST("StarlineChart/starChart")
    Call<List<KgGames>> getStarChart(
            @Field("str1") String str1
    );

    @FormUrlEncoded
    @POST("StarlineChart/jackpotChart")
    Call<List<KgGames>> getJpChart(
            @Field("str1") String str1
    );

    /**
     * The element type comes from the fragments package rather than the response package.
     */
    @GET("Bank/get_all_amounts")
    Call<List<Amount>> getAmounts();

    /**
     * Unlike getksRates and getkgRates, this rates call is a POST with one field.
     */
    @FormUrlEncoded
    @POST("Rate/getJpRates")
    Call<List<KgGames>> getJpRates(
            @Field("str") String str
    );

    @FormUrlEncoded
    @POST("TestingDemo/timeCheck")
    Call<Services> timeCheck(
            @Field("dateandtime") String dateandtime
    );

    @FormUrlEncoded
    @POST("TestingDemo/getBidHistory")
    Call<List<BidHistory>> getBidHis(
            @Field("umob") String umob, @Field("usessid") String usessid
    );

    @FormUrlEncoded
    @POST("TestingDemo/getProfile")
    Call<Profile> getProfile(
            @Field("umob") String umob, @Field("usessid") String usessid
    );

    @FormUrlEncoded
    @POST("TestingDemo/doIWon")
    Call<List<Winners>> getWinns(
            @Field("umob") String umob, @Field("usessid") String usessid
    );

    @FormUrlEncoded
    @POST("Bank/getOrder")
    Call<BidHistory> getOrder(
            @Field("str1") String str1, @Field("str2") String str2, @Field("str3") String str3
    );

    /**
     * Nine positional fields, str1 to str9; callers must pass them in the order the server
     * expects.
     */
    @FormUrlEncoded
    @POST("Bank/valBankx")
    Call<IFSC> getIFSC(
            @Field("str1") String str1,
            @Field("str2") String str2,
            @Field("str3") String str3,
            @Field("str4") String str4,
            @Field("str5") String str5,
            @Field("str6") String str6,
            @Field("str7") String str7,
            @Field("str8") String str8,
            @Field("str9") String str9
    );

    /**
     * Seven positional fields, str1 to str7, sent in the order given.
     */
    @FormUrlEncoded
    @POST("Bank/sendwReq")
    Call<Withdraw> sendReq(
            @Field("str1") String str1,
            @Field("str2") String str2,
            @Field("str3") String str3,
            @Field("str4") String str4,
            @Field("str5") String str5,
            @Field("str6") String str6,
            @Field("str7") String str7
    );

    @GET("TestingDemo/getShare")
    Call<Withdraw>getShare();

    @GET("TestingDemo/checkStandBy")
    Call<Withdraw> checkStandBy();

    /**
     * Enqueued once by SplashActivity.checkVersion; the reply is decoded as GetUPI.
     */
    @GET("TestingDemo/checkVer")
    Call<GetUPI> getVer();

}
